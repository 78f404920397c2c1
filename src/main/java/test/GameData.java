/*
 * Holds the game's shared static state and lookup tables: item, shop, story and help texts, model
 * resource paths, equipment and skill tables, fonts, and the player's progress counters. getState
 * packs progress fields and values read from Game.player into one int array. setState reads that
 * array back into this class's fields, and restoreAttributes reads it back into Game.player, so
 * both depend on the slot layout getState writes. getAimAngle turns the offset between two points
 * into an angle by looking the slope up in angleTable. expireCache ages the timestamped entries in
 * cacheEntries, first marking them and later clearing them.
 */
package test;

import javax.microedition.lcdui.Font;

// 游戏数据公共类
public final class GameData {

    /**
     * The five arrays from here through itemEffects each hold six entries in the same item order,
     * so one index selects the same item in every one of them.
     */
    public static final String[] itemNames = {
        "兵法之书",
        "替身草人",
        "龙神木",
        "红宝石",
        "龙魂石",
        "武魂丹"
    };

    /**
     * Differs from obtainedMessages only in tense: these say the item will be obtained (将获得), the
     * next array says it has been obtained (已获得).
     */
    public static final String[] obtainMessages = {
        "您将获得兵法之书。（研读兵法之书,使赵云获得经验提高100%。）",
        "您将获得替身草人。（借助外族巫术,使赵云每关中可以额外获得3次复活机会。）",
        "您将获得龙神木。（使用龙神木制作的城门，关卡中可以自动回复城门耐久。）",
        "您将获得5个红宝石。（强化武器装备的必需品。）",
        "您将获得5个龙魂石。（强化武器装备的必需品。）",
        "您将获得武魂丹。（购买后即可生效，额外增加3点人物属性。）"
    };

    public static final String[] obtainedMessages = {
        "您已获得兵法之书。（研读兵法之书,使赵云获得经验提高100%。）",
        "您已获得替身草人。（借助外族巫术,使赵云每关中可以额外获得3次复活机会。）",
        "您已获得龙神木。（使用龙神木制作的城门，关卡中可以自动回复城门耐久。）",
        "您已获得5个红宝石。（强化武器装备的必需品。）",
        "您已获得5个龙魂石。（强化武器装备的必需品。）",
        "您已获得武魂丹。（购买后即可生效，额外增加3点人物属性。）"
    };

    public static final String[] shopItems = {
        "兵法之书/售价￥2",
        "替身草人/售价￥2",
        "龙神木/售价￥2",
        "红宝石 X5/售价￥2",
        "龙魂石 X5/售价￥2",
        "武魂丹/售价￥2"
    };

    public static final String[] itemEffects = {
        "研读兵法之书,使赵云获得经验提高100%",
        "借助外族巫术,使赵云每关中可以额外获得3次复活机会",
        "使用龙神木制作的城门,关卡中可以自动回复城门耐久",
        "强化武器装备的必需品",
        "强化武器装备的必需品",
        "购买后即可生效,额外增加3点人物属性"
    };

    public static int stageIndex;

    public static int battleScore;

    public static int battleTurn;

    /** 产品网址 */
    public static String siteUrl = "http://ovi.com";

    public static boolean debugMode = false;

    public static int playerGold;

    public static boolean soundEnabled;

    /**
     * Twenty fixed values; final only fixes the array reference, so its elements can still be
     * overwritten at runtime.
     */
    public static final int[] statValues = {0, 0, 0, 0, 300, 0, 30, 30, 30, 30, 0, 0, 0, -1, 0, 0, 0, 0, 3, 0};

    public static boolean musicPlaying;

    /**
     * Starts at -1, which is outside every array index, until code assigns a real selection.
     */
    public static int selectedActorIndex = -1;

    /**
     * Same -1 starting value as selectedActorIndex, so it is not a usable index until set.
     */
    public static int selectedItemIndex = -1;

    public static int selectedSkillIndex = 0;

    /**
     * Saved by getState in slot 11 and restored by setState from that slot.
     */
    public static int equipLevel;

    /** 角色模型路径 */
    public static String[][] actorModelPaths = {
        {"/actorSource/app_face1.m3g", "/actorSource/app_face1.m3g", "/actorSource/app_face1.m3g",
         "/actorSource/app_face1.m3g"},
        {"/actorSource/app_head1.m3g", "/actorSource/app_head2.m3g", "/actorSource/app_head3.m3g",
         "/actorSource/app_head4.m3g"},
        {"/actorSource/app_shoulder1.m3g", "/actorSource/app_shoulder2.m3g", "/actorSource/app_shoulder3.m3g",
         "/actorSource/app_shoulder4.m3g"},
        {"/actorSource/app_hand1.m3g", "/actorSource/app_hand2.m3g", "/actorSource/app_hand3.m3g",
         "/actorSource/app_hand4.m3g"},
        {"/actorSource/app_leg1.m3g", "/actorSource/app_leg2.m3g", "/actorSource/app_leg3.m3g",
         "/actorSource/app_leg4.m3g"},
        {"/actorSource/app_shoes1.m3g", "/actorSource/app_shoes2.m3g", "/actorSource/app_shoes3.m3g",
         "/actorSource/app_shoes4.m3g"},
        {"/actorSource/shuangjian/skill_d1.m3g", "/actorSource/shuangjian/shuangjian.m3g",
         "/actorSource/shuangjian/mt_effect1.m3g", "/actorSource/shuangjian/mt_effect2.m3g"},
        {"/actorSource/muqiang/skill_g1.m3g", "/actorSource/muqiang/muqiang.m3g",
         "/actorSource/muqiang/mt_effect1.m3g", "/actorSource/muqiang/mt_effect2.m3g"},
        {"/actorSource/poyan/skill_k1.m3g", "/actorSource/poyan/poyan.m3g", "/actorSource/poyan/mt_effect1.m3g",
         "/actorSource/poyan/mt_effect2.m3g"},
        {"/actorSource/tiejian/skill_s1.m3g", "/actorSource/tiejian/tiejian.m3g",
         "/actorSource/tiejian/mt_effect1.m3g", "/actorSource/tiejian/mt_effect2.m3g"}
    };

    /** 技能模型路径 */
    public static String[] skillModelPaths = {
        "/actorSource/shuangjian/skill_d1_1.m3g",
        "/actorSource/muqiang/skill_g1_1.m3g",
        "/actorSource/poyan/skill_k1_1.m3g"
    };

    /**
     * Twenty slots that stay null until filled, so readers must check each element for null.
     */
    public static Entity[] actorPool = new Entity[20];

    /**
     * Seven slots, null until filled, like actorPool.
     */
    public static Entity[] effectPool = new Entity[7];

    /** 剧情对话 */
    public static final String[][] storyDialogues = {
        { "兵卒:报告!魏国先锋部队由夏侯渊率领已经到达城门外!",
         null,
         "夏侯渊:这种小城,何须我军主力,看我一人就把他灭了!",
         null},

        {"这就是曹军营寨了吗...竟不见半个敌军",
         null,
         "将军料事如神,赵子龙果然来突袭营寨了",
         null},

        { "赵云:呼,赶上了吗...",
         null,
         "徐晃:看来仲康也没能阻止赵子龙啊!",
         null},

        { "赵云:徐晃已死,曹军攻势必缓.",
         "兵卒:报!廖将军已从后方攻入敌营!"},

        { "曹操:左右!今日必生擒子龙!"
        }
    };

    /**
     * 章节标题和要求
     */
    public static final String[][] chapterTexts = {
        { // 初章
            "初章",
            "曹操亲自领军来袭，一定要守住城池,",
            "·击退曹军，保护城池不被攻陷",
            "·在赵云生存的情况下击败敌方将领夏侯渊"
        },
        { // 第二章
            "第二章",
            "突袭曹军营寨，营救百姓。",
            "·突入敌方营寨",
            "·在赵云生存的情况下击败敌方将领许褚"
        },
        { // 第三章
            "第三章",
            "死守城池，等待我方援军",
            "·击退曹军，保护城池不被攻陷",
            "·保护城门不被敌兵攻破",
            "·在赵云生存的情况下击败敌方将领徐晃"
        },
        { // 第四章
            "第四章",
            "以攻代守，配合援军突袭曹军营寨。",
            "·击退曹军，保护城池不被攻陷",
            "·在赵云生存的情况下击败敌方将领张郃"
        },
        { // 第五章
            "第五章",
            "阻止曹操最后的反击，一定要守住城池！",
            "·击退曹军，保护城池不被攻陷",
            "·保护城门不被敌兵攻破",
            "·在赵云生存的情况下击败曹操"
        }
    };

    static {
        // 未被引用的将领名称
        String[] names = { "夏侯渊", "许褚", "徐晃", "张郃", "曹操" };
    }

    /** Loading 动画文字 */
    public static final String[] loadingTexts = { "LOADING", "LOADING.", "LOADING..", "LOADING..." };

    static {
        // 未被引用的付费提示
        String[] payTexts = { "确定购买?", "付费中", "付费成功", "付费失败" };
    }

    /** 提示文本 */
    public static String[] hints = {
        "提示:武器强化到一定程度后，会激活特殊效果",
        "提示:可以使用故事模式的存档进入生存模式",
        "提示:重攻击与轻攻击的合理组合会更有效的击杀敌人",
        "提示:主角的外形会随着武器装备的不同而变化",
        "提示:关卡胜利或失败都会保存已获得的物品和经验"
    };

    /** 章节对话 */
    public static final String[][] chapterDialogues = {
        {
            "兵卒:报告!攻城敌军已退,曹军趁乱劫走部分百姓,现已撤回营寨",
            "赵云:曹军究竟想做什么!无论如何也要救出百姓!",
            "兵卒:将军,只怕这是曹军的陷阱!",
            "赵云:我明白,但如果主公在此,他也一定会这样做的.",
            "赵云:你们跟随副将守好城池."
        },
        {
            "兵卒:将军，曹军在将军离开后突袭了城池",
            "赵云:如何?被攻陷了吗？",
            "兵卒:正在死守,而且我们得到消息,主公已经派张将军前来救援",
            "赵云:好，速速随我支援。"
        },
        {
            "兵卒:报!廖将军先头部队已抵达城外三十里",
            "赵云:本队何时抵达?",
            "兵卒:半个时辰",
            "赵云:请廖将军协力突袭曹军营寨"
        },
        {
            "赵云:曹贼何在?",
            "兵卒:去向不明!",
            "兵卒:曹军主力已至城门!"
        },
        {
            "兵卒:报!攻城敌军已退!",
            "赵云:百姓如何?",
            "兵卒:已经安全回城"
        },
    };

    /**
     * The first two entries are a heading and an empty string; the remaining three are text lines.
     */
    public static final String[] aboutLines = {
        "关于", "",
        "3D无双赵云完全加强版 版本1.30",
        "（c）2011 Sample Studio",
        "示例工作室"
    };

    public static final String[] helpTexts = {
        "储存当前的人物等级、道具等，并退出游戏；玩家可以在 【系统】界面下找到【存储并退出】按钮，再次启动游戏后，可以在继续游戏 和 自由模式 中选择之前储存的记录档案；游戏的存储栏位是三个，当有新角色信息需要存储，且当前状态下的三个存储位置已满，则会自动覆盖建立时间最早的档案。",
        "双击装备栏内物品，可以在道具强化界面对各种装备进行强化，强化后会随机获得属性加成",
        "掉落：道具类物品，拾取后会获得相关道具物品",
        "掉落：装备类物品，拾取后会获得相关武器装备",
        "进入游戏后，左上角显示的是玩家角色的生命值、怒气值和经验等级",
        "控制器，通关点触后拖动可以实现角色的移动",
        "点击屏幕右下的【物品】按钮，可以进入装备道具界面与强化界面",
        "点击屏幕右下的【系统】按钮，可以进入系统界面",
        "生命回复技能，点击使用。效果：消耗怒气，恢复生命值",
        "怒气回复技能，点击使用。效果：恢复部分怒气",
        "攻击强化；消耗怒气值暂时提升攻击力",
        "防御强化；消耗怒气值暂时提升防御力",
        "速度强化；消耗怒气值暂时提升速度",
        "武将技；消耗怒气值施放强力的武将技能",
        "在生存模式中，玩家需要击杀不断涌入的敌军，坚持到最后；同时生存模式也会提供给玩家更丰富的奖励道具",
        "客服邮箱：support@sample-studio.example",
        "客服电话：010-00000000"
    };

    /** 入门演示文本 */
    public static final String[] tutorialTips = {
        "", "双击装备或卸下武器,/按屏幕继续",
        "选择天赋后点击学习按钮即可使天赋生效,每升1级获得1个天赋点数",
        "您已经学习了兵器知识,点数已经扣除",
        "学习兵器知识后,丢弃装备有几率额外获得强化道具",
        "卸下新手武器后,选择丢弃,获得的强化道具可以在强化界面使用",
        "武器强化+5后会有特殊效果出现",
        "城门被攻击时,城门图标血量会随攻击下降,当下降至底方时,游戏结束./按任意位置继续",
        "", ""
    };

    /** 装备名称 [0-8]为九种装备类型 */
    public static final String[][] equipmentNames = {
        {"", "", "", ""},           // 未装备
        {"", "青铜盔", "白银盔", "飞龙盔"},  // 头盔
        {"", "青铜甲", "白银甲", "飞龙甲"},  // 铠甲
        {"", "青铜腕", "白银腕", "飞龙腕"},  // 护腕
        {"", "青铜裤", "白银裤", "飞龙裤"},  // 裤子
        {"", "青铜靴", "白银靴", "飞龙靴"},  // 鞋子
        {"", "双剑", "双股剑", "雌雄剑"},    // 剑
        {"", "铁枪", "虎头枪", "亮银枪"},    // 枪
        {"", "破岩", "斩月", "豪龙胆"},
    };

    /** 道具名称数组 [0]生命药水 [1]魔法药水 [2]红宝石 [3]龙魂石 */
    public static final String[] potionNames = {"生命药水", "魔法药水", "红宝石", "龙魂石"};

    /** 装备加成数据 [装备类型][品质] */
    public static final int[][] equipmentBonuses = {
        {0, 0, 0, 0},
        {0, 3, 3, 3},
        {0, -1, -1, -1},
        {0, 0, 0, 0},
        {0, 2, 2, 2},
        {0, 1, 1, 1},
        {0, -1, -1, -1},
        {0, -1, -1, -1},
        {0, 1, 1, 1},
        {0, 45, 65, 85}
    };

    /** 强化价格 [装备类型][品质] */
    public static final int[][] upgradeCosts = {
        {0, 0, 0, 0},
        {0, 2, 10, 25},
        {0, 0, 0, 0},
        {0, 1, 3, 7},
        {0, 1, 3, 7},
        {0, 1, 3, 7},
        {0, 0, 0, 0},
        {0, 0, 0, 0},
        {0, 5, 15, 25},
        {0, 45, 65, 85},
    };

    /** 技能需求等级 */
    public static final int[][] skillRequirements = {
        {0, 0, 0, 0},
        {0, 5, 10, 15},
        {0, 10, 20, 30},
        {0, 1, 3, 5},
        {0, 7, 10, 13},
        {0, 1, 3, 5},
        {0, 4, 11, 15},
        {0, 2, 5, 12},
        {0, 2, 7, 11},
        {0, 45, 65, 85},
    };

    /** 技能限制等级 */
    public static final int[][] skillLimits = {
        {0, 0, 0, 0},
        {0, 5, 10, 15},
        {0, 10, 20, 30},
        {0, 1, 3, 5},
        {0, 7, 10, 13},
        {0, 1, 3, 5},
        {0, 6, 15, 22},
        {0, 8, 20, 35},
        {0, 4, 10, 15},
        {0, 45, 65, 85},
    };

    // ==================== 天赋数据表 ====================

    public static final String[][] talentNames = {
        { "力量增效", "敏捷增效", "弱点侦测", "致命伤害", "武神护体",
          "勤奋", "武运", "固守", "武器掌握", "巩固防御",
          "强势", "强健体魄", "医疗知识", "武神技", "斗气转化", "兵器知识" },
        { "使你的基础力量提升10",
          "使你的基础敏捷提升10/前置天赋力量增效",
          "使你更容易攻击敌人的弱点,提高致命一击几率5%/前置天赋:/敏捷增效/兵器知识",
          "使你致命一击的伤害提升为2倍/前置天赋:/弱点侦测",
          "使你拥有一次重生的机会,这个效果只有在满怒气的状态下生效/前置天赋:/致命伤害",
          "使你的经验值获取速度增加10%",
          "增加你获得装备和宝石的几率/前置天赋:勤奋",
          "增加城墙耐久度100%/前置天赋:/武运/前置天赋:/巩固防御",
          "攻击强化技能效果提升额100%",
          "防御强化技能效果提升额100%",
          "怒气积累速度额外增加2点",
          "使你的基础体力增加10点/前置天赋:/强势",
          "使你生命回复技能所恢复的生命值提升为60%/前置天赋:/强健体魄/固守",
          "极大的提高武将技的威力/前置天赋:/医疗知识",
          "将精神力转化为力量,每2点精神属性会额外增加1点攻击力/前置天赋:/武神技",
          "使你在丢弃物品时有几率从武器装备上回收红宝石和龙魂石"
        }
    };

    /**
     * Level starts at 1 rather than 0; getState saves it in slot 1 and setState restores it from
     * there.
     */
    public static int playerLevel = 1;
    /**
     * Saved in slot 0 of the state array.
     */
    public static int playerExp;
    /**
     * Saved in slot 10 of the state array.
     */
    public static int playerPoints;

    // ==================== 字体资源 ====================

    static {
        // 创建后不保留的字体
        Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD | Font.STYLE_ITALIC, Font.SIZE_LARGE);
    }
    /** 加粗字体 */
    public static final Font boldFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
    static {
        // The returned font is not kept.
        Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE);
    }
    /** 普通字体 */
    public static final Font defaultFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    /** 小字体 */
    public static final Font tinyFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    /** 小字体高度 */
    public static final int tinyFontHeight = tinyFont.getHeight();

    static {
        // 未被引用的帧数表
        int[] frameCounts = {2, 2, 2, 2, 2, 2};
    }
    /**
     * Paired by index with frameHeights; both arrays hold six entries, so entry i of each
     * describes the same frame.
     */
    public static final int[] frameWidths = {567, 1290, 567, 1290, 567, 567};
    public static final int[] frameHeights = {418, 829, 418, 829, 418, 418};

    public static int currentActorId;
    /** 带时间戳的缓存项，由 expireCache 清理 */
    public static Entity[] cacheEntries;

    /**
     * Compared with a difference of System.currentTimeMillis values, so the unit is milliseconds.
     * It must stay below EVICT_AGE_MILLIS for the marking stage to exist.
     */
    private static final int MARK_AGE_MILLIS = 10000;
    /**
     * Entries at least this old are cleared, and entries between MARK_AGE_MILLIS and this age are
     * only marked. Example: an entry stamped 12000 ms before now is marked, while one stamped
     * 15000 ms or more before now is set to null.
     */
    private static final int EVICT_AGE_MILLIS = 15000;

    /**
     * Saved in slot 13 of the state array; -1 means no index has been assigned yet.
     */
    public static int lastSelectedIndex = -1;

    /** 打包存档数据 */
    public static int[] getState() {
        // Fourteen fixed slots followed by one slot per talent, so with six talents the array
        // holds 20 ints. talentLevels is declared further down but is initialized before any
        // method can run, because static initializers finish before the first call.
        int[] v = new int[14 + talentLevels.length];
        v[0] = playerExp;
        v[1] = playerLevel;
        // Slots 2 to 9 and 12 are read from Game.player, so Game.player must already be set when
        // this runs, or a NullPointerException is thrown.
        v[2] = Game.player.getLife();
        v[3] = Game.player.getMaxLife();
        v[4] = Game.player.getMp();
        v[5] = Game.player.getMaxMp();
        v[6] = Game.player.getSwordPower();
        v[7] = Game.player.getSpearPower();
        v[8] = Game.player.getAxePower();
        v[9] = Game.player.getStrength();
        v[10] = playerPoints;
        v[11] = equipLevel;
        v[12] = Game.player.getMaxStrength();
        v[13] = lastSelectedIndex;
        // Talents are copied in order into slots 14 onward; setState reads them back from the same
        // offset.
        for (int i = 0; i < talentLevels.length; i++) {
            v[14 + i] = talentLevels[i];
        }
        return v;
    }

    /**
     * Restores only the class's own fields from slots 0, 1, 10, 11, 13 and 14 onward; player
     * attributes in slots 2 to 9 and 12 are left to restoreAttributes. An array shorter than 14
     * plus talentLevels.length throws ArrayIndexOutOfBoundsException.
     */
    public static void setState(int[] v) {
        playerExp = v[0];
        playerLevel = v[1];
        playerPoints = v[10];
        equipLevel = v[11];
        lastSelectedIndex = v[13];
        for (int i = 0; i < talentLevels.length; i++) {
            talentLevels[i] = v[14 + i];
        }
    }

    /**
     * Writes the attribute slots produced by getState back into Game.player; slot 12 is maximum
     * strength, which sits apart from slot 9 because it was appended after the other attributes.
     */
    public static void restoreAttributes(int[] v) {
        Game.player.setLife(v[2]);
        Game.player.setMaxLife(v[3]);
        Game.player.setMp(v[4]);
        Game.player.setMaxMp(v[5]);
        Game.player.setSwordPower(v[6]);
        Game.player.setSpearPower(v[7]);
        Game.player.setAxePower(v[8]);
        Game.player.setStrength(v[9]);
        Game.player.setMaxStrength(v[12]);
        // Must come after setMp, because it copies the value just restored from slot 4 into the
        // current value; moved earlier, it would copy the old value instead.
        Game.player.setCurrentMp(Game.player.getMp());
    }

    /**
     * Its length sets the size of the state array, so changing it moves every slot from 14 onward
     * and breaks arrays saved with the old length.
     */
    public static int[] talentLevels = new int[6];

    /** [0] 斜率区间边界，[1] 对应角度 */
    private static float[][] angleTable = {
        {0.0F, 0.27F, 0.58F, 1.0F, 1.73F, 3.73F, 100.0F, -3.73F, -1.73F, -1.0F, -0.58F, -0.27F, 0.0F,
         0.27F, 0.58F, 1.0F, 1.73F, 3.73F, 100.0F, -3.73F, -1.73F, -1.0F, -0.58F, -0.27F},
        {45.0F, 60.0F, 75.0F, 90.0F, 105.0F, 120.0F, 135.0F, 150.0F, 165.0F, 180.0F, 195.0F, 210.0F, 225.0F,
         240.0F, 255.0F, 270.0F, 285.0F, 300.0F, 315.0F, 330.0F, 345.0F, 0.0F, 15.0F, 30.0F}
    };

    /**
     * Vertical and horizontal offsets get fixed angles. Otherwise the slope is computed, the
     * relative position of the two points picks one of four six-entry blocks of angleTable, and
     * five adjacent boundary pairs in that block are scanned. Example: from (0,0) to (-10,10)
     * picks block 0 with slope 1.0, fails the ranges 0–0.27 and 0.27–0.58, then matches 0.58–1.0
     * and returns 75.
     */
    public static float getAimAngle(int fromX, int fromY, int toX, int toY) {
        float angle = -1;
        int index = -1;

        float slope;
        // Equal x values would make the slope's denominator zero, so the vertical case returns
        // directly: 135 when the target is below, where y is larger, and 315 otherwise.
        if (fromX == toX) {
            if (fromY < toY) {
                return 135;
            }
            return 315;
        } else if (fromY == toY) {
            if (fromX < toX) {
                return 225;
            }
            return 45;
        }

        // The cast applies to the numerator before dividing, so the division is done in float; an
        // int division would truncate 10/7 to 1.
        slope = -(float) (fromY - toY) / (fromX - toX);
        // The four conditions cover every sign combination left after the axis cases, so index
        // always ends up as 0, 6, 12 or 18 and never stays -1.
        if (fromX >= toX && fromY <= toY) {
            index = 0;
        } else if (fromX < toX && fromY <= toY) {
            index = 6;
        } else if (fromX < toX && fromY > toY) {
            index = 12;
        } else if (fromX >= toX && fromY > toY) {
            index = 18;
        }

        // 区间外的斜率先记下备用角度，继续查找后续区间
        for (int i = index; i < index + 6 - 1; i++) {
            // Both bounds are inclusive, so a slope lying exactly on a boundary takes the lower
            // range's angle; for example, 0.27 in block 0 matches 0–0.27 and gives 45.
            if (slope >= angleTable[0][i] && slope <= angleTable[0][i + 1]) {
                return angleTable[1][i];
            } else {
                // index / 6 gives the block number 0 to 3. The fallback depends only on the slope,
                // not on i, so every pass that fails sets the same value; it is returned only if
                // no range matches.
                switch (index / 6) {
                    case 0:
                        // The scan covers only up to 3.73, so a steeper slope such as 5 falls
                        // through to this fallback of 120.
                        if (slope > 3.73f) {
                            angle = 120;
                        }
                        break;
                    case 1:
                        // In block 1 the first pair runs from 100 down to -3.73 and can never
                        // match, so very steep slopes get 135 here, and shallow negative slopes
                        // above -0.27 get 210.
                        if (slope > 100 || slope < -3.73f) {
                            angle = 135;
                        } else if (slope > -0.27f && slope < 0) {
                            angle = 210;
                        }
                        break;
                    case 2:
                        // Mirrors case 0 for block 2: slopes steeper than 3.73 get 300.
                        if (slope > 3.73f) {
                            angle = 300;
                        }
                        break;
                    case 3:
                        // Mirrors case 1 for block 3, giving 315 for steep slopes and 30 for
                        // shallow negative ones.
                        if (slope > 100 || slope < -3.73f) {
                            angle = 315;
                        } else if (slope > -0.27f && slope < 0) {
                            angle = 30;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Returns the fallback set during the scan, or -1 when no range matched and no fallback
        // condition held, for example a slope of exactly 100 in block 1.
        return angle;
    }

    /**
     * The first four values equal the four axis results of getAimAngle, in the order of its
     * branches.
     */
    public static int[] directionAngles = {135, 315, 225, 45, 180, 270, 90, 0};

    /**
     * Ten counters that start at zero.
     */
    public static int[] cooldowns = new int[10];

    /**
     * Rows have lengths 4, 4, 4, 2 and 1, so loops must bound each row by its own length.
     */
    public static final int[][] buffModifiers = {
        { 0, -1, 1, -1 },
        { 0, -1, 1, -1 },
        { 0, -1, 1, -1 },
        { 0, 0 },
        { 1 },
    };
    /** 装备槽等级限制 [装备槽][等级] */
    public static final int[][] equipSlotLevels = {
        new int[5],
        new int[4],
        new int[4],
        new int[3],
        new int[3]
    };

    /**
     * Rows differ in length from one another, so any index into a row must be checked against that
     * row's own length.
     */
    public static final int[][] enhanceTable = {
        {
            0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1,
            0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1,
            4,
        },
        {
            1, 1, 1, 2, 2, 1, 1, 1, 2, 2, 1, 1, 1, 1, 2, 2, 2, 1, 1, 1, 2, 2, 1, 1, 1, 2, 2, 1, 1, 1, 1,
            2, 2, 2, 1, 1, 1, 2, 2, 1, 1, 1, 2, 2, 1, 1, 1, 1, 2, 2, 2, 1, 1, 1, 2, 2, 1, 1, 1, 2, 2, 1, 1, 1, 1, 2,
            2, 2, 5,
        },
        {
            9, 9, 10, 10, 3, 9, 9, 10, 10, 3, 10, 9, 3, 9, 9, 10, 10, 3, 9, 9, 10, 10, 3, 10, 9, 3, 9,
            9, 10, 10, 3, 9, 9, 10, 10, 3, 10, 9, 3, 9, 9, 10, 10, 3, 9, 9, 10, 10, 3, 10, 9, 3, 6,
        },
        {
            10, 10, 11, 11, 10, 10, 11, 11, 10, 10, 11, 11, 10, 10, 11, 11, 10, 10, 11, 11, 10, 10, 11,
            11, 10, 10, 11, 11, 10, 10, 11, 11, 10, 10, 11, 11, 10, 10, 11, 11, 10, 10, 11, 11, 10, 10, 11, 11, 7,
        },
        {
            10, 10, 11, 11, 12, 12, 10, 10, 11, 11, 12, 12, 10, 11, 12, 10, 10, 11, 11, 12, 12, 10, 10,
            11, 11, 12, 12, 10, 11, 12, 10, 10, 11, 11, 12, 12, 10, 10, 11, 11, 12, 12, 10, 11, 12, 10, 10, 11, 11,
            12, 12, 10, 10, 11, 11, 12, 12, 10, 11, 12, 8,
        },
        {
            0, 0, 0, 0, 0, 0, 0,
            1, 1, 1, 1, 1, 1, 1, 4,
            2, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 5,
            9, 9, 9, 9, 9, 9, 9, 10, 10, 10, 10, 10, 10, 10, 6,
            11, 11, 11, 11, 11, 11, 11, 12, 12, 12, 12, 12, 12, 12, 7, 8,
            1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 5,
            9, 9, 9, 9, 9, 9, 9, 10, 10, 10, 10, 10, 10, 10, 6,
            11, 11, 11, 11, 11, 11, 11, 12, 12, 12, 12, 12, 12, 12, 7, 8,
            2, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 4, 5,
            9, 9, 9, 9, 9, 9, 9, 10, 10, 10, 10, 10, 10, 10, 6,
            11, 11, 11, 11, 11, 11, 11, 12, 12, 12, 12, 12, 12, 12, 7, 8,
            3, 3, 3, 3, 3, 3, 3, 4, 5,
            9, 9, 9, 9, 9, 9, 9, 10, 10, 10, 10, 10, 10, 10, 6,
            11, 11, 11, 11, 11, 11, 11, 12, 12, 12, 12, 12, 12, 12, 7, 8,
            9, 9, 9, 9, 9, 9, 9, 10, 10, 10, 10, 10, 10, 10, 4, 5, 6,
            11, 11, 11, 11, 11, 11, 11, 12, 12, 12, 12, 12, 12, 12, 7, 8,
            10, 10, 10, 10, 10, 10, 10, 4, 5, 6,
            11, 11, 11, 11, 11, 11, 11, 12, 12, 12, 12, 12, 12, 12, 7, 8,
            11, 11, 11, 11, 11, 11, 11, 12, 12, 12, 12, 12, 12, 12, 4, 5, 6, 7, 8,
            12, 12, 12, 12, 12, 12, 12, 4, 5, 6, 7, 8, 13,
        },
    };

    /** 经验阈值 */
    public static final int[] expThresholds = {
        0, 150, 330, 540, 780, 1050, 1350, 1680, 2040, 2430,
        2850, 3300, 3780, 4290, 4830, 5400, 6000, 6630, 7290, 7980,
        8700, 9450, 10230, 11040, 11880, 12750, 13650, 14580, 15690, 21030,
        23355, 25755, 27855, 28755, 30855, 31755, 33855, 34755, 36855, 37755,
        39855, 40755, 42855, 43755, 45855, 46755, 48855, 49755, 51855, 52755
    };

    /**
     * cacheEntries has no initializer, so it must be assigned before this is called, or a
     * NullPointerException is thrown; null slots are skipped.
     */
    public static void expireCache() {
        // The time is read once, so every entry in this pass is aged against the same instant.
        long now = System.currentTimeMillis();
        for (int i = 0; i < cacheEntries.length; i++) {
            if (cacheEntries[i] == null) continue;

            // The eviction test comes first so that an entry past both limits is removed; in the
            // reverse order such an entry would match the marking test and never be cleared.
            if (now - cacheEntries[i].getTimestamp() >= EVICT_AGE_MILLIS) {
                cacheEntries[i] = null;
            } else if (now - cacheEntries[i].getTimestamp() >= MARK_AGE_MILLIS) {
                // Runs on every pass while the entry's age stays in the 10000 to 15000 ms window,
                // so one entry can be marked several times before it is cleared.
                cacheEntries[i].markExpiring();
            }
        }
    }
}
