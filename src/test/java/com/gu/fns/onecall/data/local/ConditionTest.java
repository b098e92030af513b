/*
 * Checks that the order board's filter conditions, held in app.cond, decide which orders the local
 * BackendServer returns on the first page. The test sets some conditions, rebuilds the App with
 * AppRun.fresh and reads the loading area back. Then, one case at a time, it changes a condition
 * through seqs. seqs runs OrderListTask against the server, waits for the callback and returns the
 * SEQs in the order they came. It also puts every condition back to its baseline, so each expected
 * list depends on only that case's change.
 */
package com.gu.fns.onecall.data.local;

import static org.junit.Assert.assertEquals;

import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.data.remote.OrderListParam;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.task.OrderListTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import backend.BackendServer;

/** Stored conditions come back after a restart, build the board's request, and the back-end filters by them. */
@RunWith(RobolectricTestRunner.class)
public class ConditionTest {

    @Test
    public void storedConditionsFilterTheBoard() throws Exception {
        // The server is stopped in the finally block, so it does not stay running when an
        // assertion fails.
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.fresh();
            app.cond.setLoadingArea("5");
            app.cond.setRadius(30);
            app.cond.setPayType(5);
            // This second fresh App stands for a restart. The loading area set to "5" before it is
            // expected to read "0" afterwards.
            app = AppRun.fresh();
            assertEquals("0", app.cond.getLoadingArea());
            // The position has to be set before the OrderListParam is built, because the next
            // assertion checks that the param takes its latitude from app.location.
            app.location.setLatitude(35.1631);
            app.location.setLongitude(129.1636);
            OrderListParam param = new OrderListParam(1, app.cond, app.location);
            assertEquals(35.1631, param.getLatitude(), 1e-9);
            assertEquals("[1004]", seqs(app, c -> c.setPayType(5)));
            // resetAll never touches the radius, so the remaining cases would still be limited by
            // it unless it is cleared here.
            app.cond.setRadius(0);
            app.cond.setPayType(0);

            // Each expected list is in descending SEQ order, the order in which the server's first
            // page returns them.
            assertEquals("[1014, 1010, 1006, 1004]", seqs(app, c -> c.setLoadingDate(2)));
            assertEquals("[1016, 1014, 1010, 1006, 1003, 1001]", seqs(app, c -> c.setAlightDate(2)));
            assertEquals("[1013, 1011, 1009, 1005, 1003]", seqs(app, c -> c.setLoadingType(2)));
            assertEquals("[1016, 1014, 1012, 1008, 1007, 1005, 1001]", seqs(app, c -> c.setPayType(1)));
            assertEquals("[1012, 1005]", seqs(app, c -> c.setRoundTrip(1)));
            assertEquals("[1010, 1008, 1004, 1001]", seqs(app, c -> c.setMinimunFee(600000)));
            // Weight and type are comma-separated lists, and the two are set together in one case.
            assertEquals("[1016, 1014, 1012, 1010, 1007, 1003, 1002, 1001]", seqs(app, c -> { c.setVehicleWeight("3,5,7"); c.setVehicleType("1,2,3"); }));
            assertEquals("[1009]", seqs(app, c -> { c.setAlightArea("1,17"); c.setLoadingAreaDetail("구"); c.setLoadingArea("1,21"); }));
        } finally {
            server.stop();
        }
    }

    /** The orders the board's first page shows under the stored conditions changed as given. */
    private static String seqs(App app, Consumer<Condition> change) {
        change.accept(app.cond);
        // The param is built after the change, so it carries the changed condition.
        OrderListParam param = new OrderListParam(1, app.cond, app.location);
        param.setPage(1);
        List<Integer> out = new ArrayList<>();
        // A one-element array lets the anonymous callback set a flag that this method can read.
        boolean[] done = {false};
        new OrderListTask(app, new BaseCallback<List<Order>>() {
            @Override
            public void Success(List<Order> orders) {
                for (Order order : orders) out.add(order.getSEQ());
                done[0] = true;
            }

            @Override
            public void Failure(Result result) {
                // done is set on failure too, so await returns and the result is "[]" instead of
                // hanging.
                done[0] = true;
            }
        }).run(param);
        AppRun.await(() -> done[0]);
        // The reset runs after the orders are collected, so the next case starts from the
        // baseline.
        resetAll(app);
        return out.toString();
    }

    private static void resetAll(App app) {
        app.cond.setLoadingDate(0);
        app.cond.setAlightDate(0);
        app.cond.setLoadingType(0);
        app.cond.setPayType(0);
        // Round trip's baseline is 99, not 0. The round-trip case sets it to 1.
        app.cond.setRoundTrip(99);
        app.cond.setMinimunFee(0);
        app.cond.setVehicleType("");
        app.cond.setVehicleWeight("");
        // Areas go back to "0", the same value the restarted App reads back.
        app.cond.setLoadingArea("0");
        app.cond.setAlightArea("0");
        app.cond.setLoadingAreaDetail("");
    }
}
