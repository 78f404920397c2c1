/*
 * Boots the app once in a headless emulator so Game.player exists, then tests GameData's static
 * aim-angle lookup, save/restore round trip and cache expiry. The tests share static state in Game
 * and GameData, and JUnit does not fix their order, so each test sets every field it checks.
 */
package test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameDataTest {

    /**
     * Runs once before any test, so every test sees the same Game.player instance.
     */
    @BeforeClass
    public static void startGame() {
        // As the phone starts it: the emulator's device, then Game.startApp
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "test.Game"});
    }

    @Test
    public void startCreatesPlayerAndLoadsFonts() {
        assertNotNull(Game.player);
        // A positive height shows that startup ran GameData's font setup.
        assertTrue(GameData.tinyFontHeight > 0);
    }

    @Test
    public void aimAngle() {
        // straight below, above, right, left
        assertEquals(GameData.directionAngles[0], GameData.getAimAngle(0, 0, 0, 10), 0);
        assertEquals(GameData.directionAngles[1], GameData.getAimAngle(0, 0, 0, -10), 0);
        assertEquals(GameData.directionAngles[2], GameData.getAimAngle(0, 0, 10, 0), 0);
        assertEquals(GameData.directionAngles[3], GameData.getAimAngle(0, 0, -10, 0), 0);
        // the documented example: slope 1.0 in the run at column 0 takes the lower interval
        assertEquals(75, GameData.getAimAngle(0, 0, -10, 10), 0);
        // table hits in the runs at columns 6, 12 and 18
        assertEquals(195, GameData.getAimAngle(0, 0, 10, 5), 0);
        assertEquals(240, GameData.getAimAngle(0, 0, 10, -5), 0);
        assertEquals(15, GameData.getAimAngle(0, 0, -10, -5), 0);
        // fallbacks: steeper than 3.73 at column 0, between -0.27 and 0 at column 6
        assertEquals(120, GameData.getAimAngle(0, 0, -1, 10), 0);
        assertEquals(210, GameData.getAimAngle(0, 0, 10, 1), 0);
    }

    @Test
    public void saveAndLoad() {
        setPlayer(Game.player, 1);
        GameData.playerExp = 100;
        GameData.playerLevel = 101;
        GameData.playerPoints = 110;
        GameData.equipLevel = 111;
        GameData.lastSelectedIndex = 113;
        for (int i = 0; i < GameData.talentLevels.length; i++) {
            GameData.talentLevels[i] = 114 + i;
        }
        // The expected array fixes the save layout: 0 exp, 1 level, 2–9 life, maxLife, mp, maxMp,
        // sword, spear, axe and strength power, 10 points, 11 equipLevel, 12 maxStrength, 13
        // lastSelectedIndex, 14–19 the six talent levels.
        int[] saved = GameData.getState();
        assertArrayEquals(new int[] {100, 101, 2, 3, 4, 5, 6, 7, 8, 9, 110, 111, 12, 113,
            114, 115, 116, 117, 118, 119}, saved);

        // Base -50 makes every attribute differ from the saved values, so a restore that skipped
        // any field would fail the comparison below.
        setPlayer(Game.player, -50);
        Game.player.setCurrentMp(-1);
        GameData.playerExp = GameData.playerLevel = GameData.playerPoints = -1;
        GameData.equipLevel = GameData.lastSelectedIndex = -1;
        // A fresh all-zero array replaces the talent array, so restored talents must come from
        // saved and not from the old array.
        GameData.talentLevels = new int[6];

        GameData.setState(saved);
        GameData.restoreAttributes(saved);
        assertArrayEquals(saved, GameData.getState());
        // 4 is saved[4], the mp value (base 1 + 3).
        assertEquals(4, Game.player.currentMp);
    }

    /** Gives each attribute base + its save position - 1, so base 1 gives the positions themselves. */
    private static void setPlayer(Entity p, int base) {
        p.setLife(base + 1);
        p.setMaxLife(base + 2);
        p.setMp(base + 3);
        p.setMaxMp(base + 4);
        p.setSwordPower(base + 5);
        p.setSpearPower(base + 6);
        p.setAxePower(base + 7);
        p.setStrength(base + 8);
        // maxStrength gets base + 11 because it sits at save position 12, after points and
        // equipLevel at 10 and 11.
        p.setMaxStrength(base + 11);
    }

    @Test
    public void expireCacheMarksThenDrops() {
        Entity fresh = new Entity();
        Entity aging = new Entity();
        // Ages are about 0 ms for fresh, 12000 ms for aging and 15000 ms for old. The expected
        // results put the marking age between roughly 0 and 12000 ms and the drop age above 12000
        // and at most 15000 ms.
        aging.timestamp -= 12000;
        Entity old = new Entity();
        old.timestamp -= 15000;
        // Replacing the shared static array keeps cache contents left by other code out of this
        // test. The null slot checks that empty entries are skipped and stay null.
        GameData.cacheEntries = new Entity[] {fresh, null, aging, old};

        GameData.expireCache();

        assertSame(fresh, GameData.cacheEntries[0]);
        assertFalse(fresh.expiring);
        assertNull(GameData.cacheEntries[1]);
        assertSame(aging, GameData.cacheEntries[2]);
        assertTrue(aging.expiring);
        assertNull(GameData.cacheEntries[3]);
    }
}
