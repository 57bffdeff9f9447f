package com.pj.vmt.library;

/**
 * Class holds the game state.
 */
public class State {

    /**
     * Initial state.
     */
    public static final int STATE_BEGIN = 0;
    /**
     * setState accepts any int, so only these four values should be passed.
     */
    public static final int STATE_NEXT = 1;
    public static final int STATE_LOSE = 2;
    public static final int STATE_WIN = 3;
    /**
     * Current state. Initialised to STATE_BEGIN.
     */
    private int m_eState = STATE_BEGIN;

    /**
     * Sets the state.
     * @param state the state to set
     */
    public void setState(int state) {
        m_eState = state;
    }

    /**
     * Returns the state.
     */
    public int getState() {
        return m_eState;
    }
}
