/*
 * Connects the game screen to a scenario state machine. Cell touches that end with ACTION_UP go to
 * ScenarioManager, and a sound manager also hears every cell touch. In play mode, touching a set
 * cell at the position of the latest random cell adds it to the accepted list and raises the
 * score; touching any other set cell loses. Replay clears the field, then each touch marks the
 * next accepted cell and finally the new cell. Next and replay buttons call onNext and onReplay.
 */
package com.pj.vmt.library;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;
import java.util.ListIterator;

public class GameActivity extends GameActivityUI {

    private ScenarioManager mScenarioManager;
	private CellSoundManager mCellSoundManager;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // While this activity is in front, the hardware volume keys adjust the music stream.
        // onDestroy restores the default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

		mCellSoundManager = new CellSoundManager(this);
        mScenarioManager = new ScenarioManager(this);

        // Both listeners get each touch: the first drives the game and the second plays sounds.
        mField.addOnTouchCellListener(new TouchCellListener());
        mField.addOnTouchCellListener(mCellSoundManager);

        // A fresh game starts only on a first launch, not when the activity is re-created from
        // saved state.
        if(savedInstanceState == null) {
            mScenarioManager.begin(true);
		}

    }

    protected void onDestroy() {
        super.onDestroy();
        setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
        if(mScenarioManager != null) {
            mScenarioManager.destroy();
            mScenarioManager = null;
        }
        mCellSoundManager.destroy();
		mCellSoundManager = null;
    }

    protected void onNextBtnClicked() {
        mScenarioManager.onNext();
	}

    protected void onReplayBtnClicked() {
        mScenarioManager.onReplay();
	}


    private class TouchCellListener implements Field.OnTouchCellListener {
        public void onTouchCell(int action, Cell cell) {
            // Acts only on the lift, so one tap counts as one game move.
            if(action == MotionEvent.ACTION_UP) {
                mScenarioManager.onTouch(cell);
            }
        }
    }

    /**
     * Tracks the mode, the game state, the accepted cells and the cell the next touch must match.
     */
    private class ScenarioManager {
		private final int MODE_SELECT = 0;
		private final int MODE_PLAY = 1;
		private final int MODE_REPLAY = 2;
		/**
		 * MODE_REPLAY changes how onTouch works; any other mode goes through the play branch.
		 */
		private int m_iMode;
		/**
		 * The index of the next cell to mark in replay. Index size() stands for m_cellNew, and
		 * anything past that shows the end screen.
		 */
		private int m_iReplay;

		/**
		 * Cells touched correctly so far, in order. Replay reads them back in this order.
		 */
		private LinkedList<Cell> m_pAcceptList;
		/**
		 * The cell the next play-mode touch must match by x and y.
		 */
		private Cell m_cellNew;
		private State m_pState;
		private ScoreManager m_pScoreMng;

        private Activity mContext;

        public ScenarioManager(Activity context) {
            mContext = context;
			m_iMode = MODE_SELECT;
			m_cellNew = null;
			m_pAcceptList = new LinkedList<Cell>();
            m_pState = new State();
            m_pScoreMng = new ScoreManager(context);
			m_pScoreMng.init();
		}

		protected void onNext() {
			m_iMode = MODE_PLAY;
			
			// After a loss or win, the game restarts with no splash and the score reset before a
			// new random cell is drawn.
			if (m_pState.getState() == State.STATE_LOSE || m_pState.getState() == State.STATE_WIN) {
                mField.setPaintTouchMeLabel(false);
				begin(false);
			}
			
			m_cellNew = mField.newRandomCell();
			
			mAnimator.setPaintView();
		}

		/**
		 * m_cellNew must be set, either by onNext or begin(true), because it is cleared here.
		 */
		protected void onReplay() {	
			m_iReplay = 0;

            mField.clear(false);
			m_cellNew.clear();
			
			// Clears each accepted cell so the replay marks them again from a blank state.
			ListIterator<Cell> it = m_pAcceptList.listIterator();
			while(it.hasNext()) {
				Cell c = it.next();
				c.clear();
			}
			m_iMode = MODE_REPLAY;

            mField.setPaintTouchMeLabel(true);
			mAnimator.setPaintView();
		}

		protected void onTouch(Cell cell) {
			if(m_iMode == MODE_REPLAY) {
				// Replay shows size() + 1 cells: every accepted cell, then m_cellNew. The touch
				// after that shows the lose or win screen; in STATE_NEXT it does nothing.
				if(m_iReplay >= (m_pAcceptList.size() + 1)) {
					if (m_pState.getState() == State.STATE_LOSE) {
						lose();
					} else if (m_pState.getState() == State.STATE_WIN) {
						win();
					}
				} else {
					Cell c;
					// The walk stops at position m_iReplay. Example: with accepted cells [A, B, C]
					// and m_iReplay 1, the loop reads A, then B, and stops at B.
					if (m_iReplay != m_pAcceptList.size()) {
						int i = 0;
						ListIterator<Cell> it = m_pAcceptList.listIterator();
						do {
							c = it.next();
							i++;
							if (!it.hasNext()) {
								break;
							}
						} while(i <= m_iReplay);
					} else {
						c = m_cellNew;
					}
					c.mark();
					mField.setMark(c.getX(), c.getY());
					mField.repaint();
					m_iReplay++;
				}
			} else {
				// Touches on cells that are not set are ignored.
				if (cell.isSet()) {
					if (m_cellNew.getX() == cell.getX() && m_cellNew.getY() == cell.getY()) {
						// A match compares coordinates only; the accepted cell is the one touched.
						m_pAcceptList.add(cell);
						nextLevel();
					} else {
						lose();
					}
				} 
			}
		}

		public void destroy() {
			if(m_pAcceptList != null) {
                m_pAcceptList.clear();
                m_pAcceptList = null;
            }
            m_pState = null;
            m_pScoreMng = null;
		}

		public void showSelectScreen() {
            String[] arrayTitles = mContext.getResources().getStringArray(R.array.title);
            String[] arraySuccess = mContext.getResources().getStringArray(R.array.success_phrase);

			switch (m_pState.getState()) {
                case State.STATE_BEGIN:
                    mHideBox.setVisibility(View.INVISIBLE);
                    mLabelTV.setText(arrayTitles[0]);
                    break;
                case State.STATE_NEXT:
                    int iSuccessIndex = 0;
                    int iScore = m_pScoreMng.current();
                    // Each band of 10 points picks the next phrase: 0–9 gives 0, 23 gives 2, 60–69
                    // gives 6. A score of 70 or more matches no branch and keeps phrase 0.
                    if (iScore < 10) {
                        iSuccessIndex = 0;
                    } else if (iScore >= 10 && iScore < 20) {
                        iSuccessIndex = 1;
                    } else if (iScore >= 20 && iScore < 30) {
                        iSuccessIndex = 2;
                    } else if (iScore >= 30 && iScore < 40) {
                        iSuccessIndex = 3;
                    } else if (iScore >= 40 && iScore < 50) {
                        iSuccessIndex = 4;
                    } else if (iScore >= 50 && iScore < 60) {
                        iSuccessIndex = 5;
                    } else if (iScore >= 60 && iScore < 70) {
                        iSuccessIndex = 6;
                    }
                    mHideBox.setVisibility(View.INVISIBLE);
                    mLabelTV.setText(arrayTitles[1] + " " + m_pScoreMng.current() + "\n\n" + arraySuccess[iSuccessIndex]);
                    break;
                case State.STATE_LOSE:
                    // The hide box is shown only on the lose and win screens.
                    mHideBox.setVisibility(View.VISIBLE);
                    mLabelTV.setText(arrayTitles[2] + "\n\n" + arrayTitles[3] + " " + m_pScoreMng.current() + "\n" + arrayTitles[4] + " " + m_pScoreMng.getHighScore());
                    break;
                case State.STATE_WIN:
                    mHideBox.setVisibility(View.VISIBLE);
                    mLabelTV.setText(arrayTitles[5] + "\n\n" + arrayTitles[3] + " " + m_pScoreMng.current() + "\n" + arrayTitles[4] + " " + m_pScoreMng.getHighScore());
                    break;
                default:
                    break;
			}
			
			mAnimator.setSelectView();
		}

		public void begin(boolean bShowSplash) {
			// Detaches the item from the old target cell before dropping it.
			if (m_cellNew != null) {
				m_cellNew.setCellItem(null);
				m_cellNew = null;
			}

			m_pAcceptList.clear();

            mField.clear(true);

            // Needs a current set on the figure factory; its package name and the configured
            // difficulty start a new score record.
            m_pScoreMng.newGame(GlobalContent.getInstance().getFigureFactory().getCurrentSet().getPackageName(), Config.getDifficulty(mContext));

            m_pState.setState(State.STATE_BEGIN);

			// With the splash, the first random cell is shown at once, without waiting for the
			// next button.
			if (bShowSplash) {
				m_cellNew = mField.newRandomCell();
			  	mAnimator.setPaintView();
			}
		}

		public void lose() {
			m_pState.setState(State.STATE_LOSE);
			m_iMode = MODE_SELECT;
			showSelectScreen();
		}

		public void win() {
			m_pState.setState(State.STATE_WIN);
			m_iMode = MODE_SELECT;
			showSelectScreen();
		}

		public void nextLevel() {
			m_iMode = MODE_SELECT;
			m_pScoreMng.increment();
            // The score is raised before the check. With a maximum of 10, reaching 10 points wins
            // and 9 points leads to the next round.
            if (m_pScoreMng.current() < Config.getLevel_Max(mContext)) {
				m_pState.setState(State.STATE_NEXT);
            } else {
				m_pState.setState(State.STATE_WIN);
            }
			showSelectScreen();
		}
	}

}
