/*
 * Creates the shared player on the first startApp and keeps it on later starts; pause and destroy
 * do nothing.
 */
package test;

import javax.microedition.midlet.MIDlet;

// 游戏入口 MIDlet
public class Game extends MIDlet {

    /** 玩家角色，GameData 存档读档时使用 */
    public static Entity player;

    protected void startApp() {
        // 从暂停恢复时保留原有角色
        if (player == null) {
            player = new Entity();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
