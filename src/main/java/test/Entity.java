/*
 * Holds one character's combat attributes behind plain getters and setters. It also carries three
 * package-visible fields (currentMp, timestamp, expiring) that other classes in the package read
 * and write directly. timestamp is taken from the wall clock when the object is built, so an
 * entry's age in milliseconds is the current time minus that value.
 */
package test;

// 角色、特效与缓存项：玩家属性和缓存时间戳
public class Entity {

    private int life;
    private int maxLife;
    private int mp;
    private int maxMp;
    private int swordPower;
    private int spearPower;
    private int axePower;
    private int strength;
    private int maxStrength;

    /** 当前怒气，由 GameData.restoreAttributes 从 mp 回填 */
    int currentMp;

    /** 创建时刻 (System.currentTimeMillis)，GameData.expireCache 据此老化 */
    long timestamp = System.currentTimeMillis();

    /** 即将过期，标记后不再清除 */
    boolean expiring;

    public int getLife() {
        return life;
    }

    /**
     * Setters store values as given with no range check, so life may exceed maxLife or go
     * negative; keeping pairs such as life/maxLife consistent is up to the caller.
     */
    public void setLife(int life) {
        this.life = life;
    }

    public int getMaxLife() {
        return maxLife;
    }

    public void setMaxLife(int maxLife) {
        this.maxLife = maxLife;
    }

    public int getMp() {
        return mp;
    }

    public void setMp(int mp) {
        this.mp = mp;
    }

    public int getMaxMp() {
        return maxMp;
    }

    public void setMaxMp(int maxMp) {
        this.maxMp = maxMp;
    }

    public int getSwordPower() {
        return swordPower;
    }

    public void setSwordPower(int swordPower) {
        this.swordPower = swordPower;
    }

    public int getSpearPower() {
        return spearPower;
    }

    public void setSpearPower(int spearPower) {
        this.spearPower = spearPower;
    }

    public int getAxePower() {
        return axePower;
    }

    public void setAxePower(int axePower) {
        this.axePower = axePower;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public int getMaxStrength() {
        return maxStrength;
    }

    public void setMaxStrength(int maxStrength) {
        this.maxStrength = maxStrength;
    }

    /**
     * There is no matching getter; readers use the currentMp field directly, as the save/load test
     * does.
     */
    public void setCurrentMp(int currentMp) {
        this.currentMp = currentMp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * A new Entity starts with expiring false, and nothing in this class sets it back to false.
     */
    public void markExpiring() {
        expiring = true;
    }
}
