/*
 * Keeps up to two ready CellItems, built on a dedicated looper thread. prepareForSet stores the
 * set and posts two add messages. Each add takes a random item from the current set, prepares it
 * the first time it is seen, wraps it in a CellItem and puts it into a two-slot blocking queue.
 * createItem takes from that queue, blocking if it is empty, and posts another add to refill it.
 * releaseCurrentSet posts a clear, which releases every prepared item and empties the queue.
 */
package com.pj.vmt.library;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;

public class FigureFactory {

    /**
     * Matches the two adds posted by prepareForSet, so the queue starts full.
     */
    private static final int QUEUE_SIZE = 2;

    private static final int MSG_ADD = 1;
    private static final int MSG_CLEAR = 2;

    private static final String THREAD_NAME = "FigureFactoryThread";

    private Thread mThread;
    private Handler mHandler;
    /**
     * Lets the constructor wait until the worker thread has assigned mHandler.
     */
    private final CountDownLatch mHandlerReady = new CountDownLatch(1);

    /**
     * Shared between threads: callers take from it, while the worker thread puts into it and
     * clears it.
     */
    private ArrayBlockingQueue<CellItem> mQueue = new ArrayBlockingQueue<CellItem>(QUEUE_SIZE);
    /**
     * Items already prepared. Each one is prepared only once, and all of them are released on
     * clear. This list is touched only on the worker thread.
     */
    private ArrayList<SetItemBase> mSetItemsList = new ArrayList<SetItemBase>();

    private SetBase mSet;

    public FigureFactory() {
        mThread = new Thread(new Runnable() {
            public void run() {
                Looper.prepare();
                // Assigned on the worker thread; the constructor returns only once this is done,
                // so messages can be sent from then on.
                mHandler = new Handler() {
                    public void handleMessage(Message msg) {
                        if(msg.what == MSG_ADD) {
                            // The set is read when the message is handled, not when it was posted.
                            // If no set is current, nothing is queued for this message.
                            SetBase set = GlobalContent.getInstance().getFigureFactory().getCurrentSet();
                            if(set != null) {
                                CellItem cellItem = new CellItem();
                                SetItemBase setItem = set.getRandomItem(0);

                                // contains relies on equals, so an item that is picked again
                                // reuses its earlier preparation.
                                if(!mSetItemsList.contains(setItem)) {
                                    setItem.prepare();
                                    mSetItemsList.add(setItem);
                                }

                                cellItem.setSetItem(setItem);
                                try {
                                    // put blocks the worker while both slots are full. Later
                                    // messages, including a clear, then wait until a take frees a
                                    // slot.
                                    mQueue.put(cellItem);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if(msg.what == MSG_CLEAR) {
                            // Releases every prepared item before emptying the list and the queue,
                            // so the next set starts with nothing cached.
                            for(SetItemBase setItem : mSetItemsList) {
                                setItem.release();
                            }
                            mSetItemsList.clear();
                            mQueue.clear();

                            // ask the VM to reclaim the released items
                            System.gc();
                        }
                    }
                };
                // Counted down only after mHandler is assigned and before the loop starts, so
                // messages sent after the constructor returns reach a live looper.
                mHandlerReady.countDown();
                Looper.loop();
            }
        }, THREAD_NAME);

        mThread.start();
        try {
            mHandlerReady.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Two adds fill both queue slots in the background, so the first two createItem calls need not
     * wait for preparation.
     */
    public void prepareForSet(SetBase set) {
        mSet = set;

        sendAddItem();
        sendAddItem();
    }

    public void releaseCurrentSet() {
        sendClear();
    }
    public SetBase getCurrentSet() {
        return mSet;
    }

    private void sendAddItem() {
        mHandler.sendEmptyMessage(MSG_ADD);
    }
    private void sendClear() {
        mHandler.sendEmptyMessage(MSG_CLEAR);
    }

    /**
     * Works on the global instance. take blocks until an item is ready, and each successful take
     * posts one add. Example: 2 queued, take leaves 1, the add brings it back to 2.
     */
    public static CellItem createItem() {
        CellItem item = null;
        FigureFactory figureFactory = GlobalContent.getInstance().getFigureFactory();
        try {
            item = figureFactory.mQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if(item != null) {
            figureFactory.sendAddItem();
        }
        return item;
    }
}
