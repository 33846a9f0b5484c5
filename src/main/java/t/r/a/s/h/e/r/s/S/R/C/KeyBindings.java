/*
 * Holds an editable copy of twenty keyboard key codes and nine controller button settings, and
 * moves them to and from static fields in GameView. The constructor fills in fixed defaults, load
 * overwrites them with the current GameView values, and save writes them back. Between load and
 * save, changes touch only this object. Keyboard keys are kept as int codes. Controller buttons
 * are kept here as names produced by InputSettings.identifierToName and turned back into
 * identifiers by nameToIdentifier on save.
 */
package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.event.KeyEvent;

class KeyBindings {

    final InputSettings controller;
    private int upKey;
    private int downKey;
    private int rightKey;
    private int leftKey;
    private int spaceKey;
    private int enterKey;
    private int escapeKey;
    private int cKey;
    private int xKey;
    private int zKey;
    private int mKey;
    private int nKey;
    private int aKey;
    private int sKey;
    private int vKey;
    private int qKey;
    private int wKey;
    private int bKey;
    private int kKey;
    private int jKey;
    private String button1Key;
    private String button3Key;
    private String button2Key;
    private String button9Key;
    private String button8Key;
    /**
     * povKey is final and set only in the constructor. Neither load nor save touches it, so it
     * keeps the name of the POV axis for the life of the object.
     */
    private final String povKey;
    private String button7Key;
    private String button11Key;
    private String button4Key;
    private String button5Key;

    KeyBindings(InputSettings controller) {
        this.controller = controller;
        // Defaults are KeyEvent virtual key codes, each field starting at the key its name refers
        // to; load replaces every one of them.
        upKey = KeyEvent.VK_UP;
        downKey = KeyEvent.VK_DOWN;
        rightKey = KeyEvent.VK_RIGHT;
        leftKey = KeyEvent.VK_LEFT;
        spaceKey = KeyEvent.VK_SPACE;
        enterKey = KeyEvent.VK_ENTER;
        escapeKey = KeyEvent.VK_ESCAPE;
        cKey = KeyEvent.VK_C;
        xKey = KeyEvent.VK_X;
        zKey = KeyEvent.VK_Z;
        mKey = KeyEvent.VK_M;
        nKey = KeyEvent.VK_N;
        aKey = KeyEvent.VK_A;
        sKey = KeyEvent.VK_S;
        vKey = KeyEvent.VK_V;
        qKey = KeyEvent.VK_Q;
        wKey = KeyEvent.VK_W;
        bKey = KeyEvent.VK_B;
        kKey = KeyEvent.VK_K;
        jKey = KeyEvent.VK_J;

        // Button defaults are stored as names rather than identifiers, the same form that load
        // produces and save reads.
        button1Key = InputSettings.identifierToName(net.java.games.input.Component.Identifier.Button._1);
        button3Key = InputSettings.identifierToName(net.java.games.input.Component.Identifier.Button._3);
        button2Key = InputSettings.identifierToName(net.java.games.input.Component.Identifier.Button._2);
        button9Key = InputSettings.identifierToName(net.java.games.input.Component.Identifier.Button._9);
        button8Key = InputSettings.identifierToName(net.java.games.input.Component.Identifier.Button._8);
        povKey = InputSettings.identifierToName(net.java.games.input.Component.Identifier.Axis.POV);
        button7Key = InputSettings.identifierToName(net.java.games.input.Component.Identifier.Button._7);
        button11Key = InputSettings.identifierToName(net.java.games.input.Component.Identifier.Button._11);
        button4Key = InputSettings.identifierToName(net.java.games.input.Component.Identifier.Button._4);
        button5Key = InputSettings.identifierToName(net.java.games.input.Component.Identifier.Button._5);
    }

    /**
     * Replaces every key code and every button name except povKey with the values GameView
     * currently holds. Calling it before showing or editing the settings makes them reflect what
     * is in effect rather than the constructor defaults.
     */
    final void load() {
        upKey = GameView.upKey;
        downKey = GameView.downKey;
        rightKey = GameView.rightKey;
        leftKey = GameView.leftKey;
        spaceKey = GameView.spaceKey;
        enterKey = GameView.enterKey;
        escapeKey = GameView.escapeKey;
        cKey = GameView.cKey;
        xKey = GameView.xKey;
        zKey = GameView.zKey;
        mKey = GameView.mKey;
        nKey = GameView.nKey;
        aKey = GameView.aKey;
        sKey = GameView.sKey;
        vKey = GameView.vKey;
        wKey = GameView.wKey;
        qKey = GameView.qKey;
        bKey = GameView.bKey;
        kKey = GameView.kKey;
        jKey = GameView.jKey;

        button1Key = InputSettings.identifierToName(GameView.button1Identifier);
        button3Key = InputSettings.identifierToName(GameView.button3Identifier);
        button2Key = InputSettings.identifierToName(GameView.button2Identifier);
        button9Key = InputSettings.identifierToName(GameView.button9Identifier);
        button8Key = InputSettings.identifierToName(GameView.button8Identifier);
        button7Key = InputSettings.identifierToName(GameView.button7Identifier);
        button11Key = InputSettings.identifierToName(GameView.button11Identifier);
        button4Key = InputSettings.identifierToName(GameView.button4Identifier);
        button5Key = InputSettings.identifierToName(GameView.button5Identifier);
    }

    /**
     * Publishes this object's values to GameView. Key codes are copied as they are, with no check.
     */
    final void save() {
        GameView.upKey = upKey;
        GameView.downKey = downKey;
        GameView.rightKey = rightKey;
        GameView.leftKey = leftKey;
        GameView.spaceKey = spaceKey;
        GameView.enterKey = enterKey;
        GameView.escapeKey = escapeKey;
        GameView.cKey = cKey;
        GameView.xKey = xKey;
        GameView.zKey = zKey;
        GameView.mKey = mKey;
        GameView.nKey = nKey;
        GameView.aKey = aKey;
        GameView.sKey = sKey;
        GameView.vKey = vKey;
        GameView.wKey = wKey;
        GameView.qKey = qKey;
        GameView.bKey = bKey;
        GameView.kKey = kKey;
        GameView.jKey = jKey;

        // When nameToIdentifier returns null for a name, GameView keeps its current identifier for
        // that button instead of being cleared. Each of the nine buttons is handled on its own, so
        // a name that does not convert does not stop the others from being saved.
        net.java.games.input.Component.Identifier keyIdentifier = InputSettings.nameToIdentifier(button1Key);
        if (keyIdentifier != null) {
            GameView.button1Identifier = keyIdentifier;
        }

        keyIdentifier = InputSettings.nameToIdentifier(button3Key);
        if (keyIdentifier != null) {
            GameView.button3Identifier = keyIdentifier;
        }

        keyIdentifier = InputSettings.nameToIdentifier(button2Key);
        if (keyIdentifier != null) {
            GameView.button2Identifier = keyIdentifier;
        }

        keyIdentifier = InputSettings.nameToIdentifier(button9Key);
        if (keyIdentifier != null) {
            GameView.button9Identifier = keyIdentifier;
        }

        keyIdentifier = InputSettings.nameToIdentifier(button8Key);
        if (keyIdentifier != null) {
            GameView.button8Identifier = keyIdentifier;
        }

        keyIdentifier = InputSettings.nameToIdentifier(button7Key);
        if (keyIdentifier != null) {
            GameView.button7Identifier = keyIdentifier;
        }

        keyIdentifier = InputSettings.nameToIdentifier(button11Key);
        if (keyIdentifier != null) {
            GameView.button11Identifier = keyIdentifier;
        }

        keyIdentifier = InputSettings.nameToIdentifier(button4Key);
        if (keyIdentifier != null) {
            GameView.button4Identifier = keyIdentifier;
        }

        keyIdentifier = InputSettings.nameToIdentifier(button5Key);
        if (keyIdentifier != null) {
            GameView.button5Identifier = keyIdentifier;
        }
    }
}
