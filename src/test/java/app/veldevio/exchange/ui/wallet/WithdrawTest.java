package app.veldevio.exchange.ui.wallet;

import static app.veldevio.exchange.StartApp.idleUntil;
import static app.veldevio.exchange.StartApp.retype;
import static app.veldevio.exchange.StartApp.tap;
import static app.veldevio.exchange.StartApp.touch;
import static app.veldevio.exchange.StartApp.type;
import static app.veldevio.exchange.StartApp.untappable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.R;
import app.veldevio.exchange.models.SpotBalance;
import app.veldevio.exchange.ui.verification.withdraw.TellaNiaActivity;
import app.veldevio.exchange.ui.withdraw.WithdrawActivity;
import app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity;
import bottomsheets.ChooseNetworkBottomSheet;
import bottomsheets.WithdrawConfirmationBottomSheet;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ui.TransferTarget;

/** The withdraw form the withdraw coin list opens for the coin picked, its confirmation and the code step. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private WalletScreens w;

    @Before
    public void setUp() {
        w = new WalletScreens();
        w.signIn("w3@example.com");
    }

    @After
    public void tearDown() {
        w.stop();
    }

    private JsonObject lastWithdrawal() throws Exception {
        return JsonParser.parseString(w.get("wallet/transaction?type=withdraw")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("result").get(0).getAsJsonObject();
    }

    /** Address scanned, Max, amount typed, network picked, confirmed in the sheet, then the emailed code: the server completes the withdrawal; the next form offers the address as a recent one. */
    @Test
    public void withdrawalIsConfirmedWithTheEmailedCode() throws Exception {
        JsonObject usdt = null;
        for (JsonElement b : JsonParser.parseString(w.get("user/spot-balance-list")).getAsJsonObject().getAsJsonArray("data")) {
            if (b.getAsJsonObject().get("currency").getAsString().equals("USDT")) {
                usdt = b.getAsJsonObject();
            }
        }
        JsonObject erc20 = usdt.getAsJsonArray("networks").get(1).getAsJsonObject();
        String address = erc20.get("eg_address").getAsString();
        BigDecimal fee = erc20.get("wfee").getAsBigDecimal();
        // The wallet tab (after the passcode step) loads the spot balances the form takes its coin's from.
        w.walletTab();
        Intent opened = new Intent(w.app, WithdrawActivity.class).putExtra("isReturnWithCoin", true)
                .putExtra("coin", new Gson().fromJson(usdt, SpotBalance.class));
        WithdrawActivity form = w.launch(opened);
        assertEquals("[]", untappable(form.getWindow().getDecorView()).toString());
        // The scan action's screen reads the camera (a device): its result is handed back as the scanner returns it.
        tap(form.getBinding().availableBalanceView);
        Intent scan = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("code", address));
        assertEquals(address, form.getBinding().etAddress.getText().toString());
        // Max fills the balance and shows what arrives less the network fee.
        tap(form.getBinding().networkDropdownLayout);
        BigDecimal max = new BigDecimal(form.getBinding().etAmount.getText().toString());
        assertEquals(0, max.compareTo(usdt.get("amount").getAsBigDecimal()));
        assertEquals(max.subtract(fee) + " USDT", form.getBinding().receiveAmountText.getText().toString());
        // An amount typed over it (Max's digits deleted key by key), then the network sheet's second network: the pick recomputes what arrives.
        retype(form.getBinding().etAmount, "25");
        BigDecimal firstFee = usdt.getAsJsonArray("networks").get(0).getAsJsonObject().get("wfee").getAsBigDecimal();
        assertEquals(new BigDecimal("25.00").subtract(firstFee) + " USDT", form.getBinding().receiveAmountText.getText().toString());
        tap(form.getBinding().memoInputLayout);
        assertTrue(idleUntil(() -> form.getSupportFragmentManager().findFragmentByTag("WithdrawActivity") != null));
        ChooseNetworkBottomSheet networks = (ChooseNetworkBottomSheet) form.getSupportFragmentManager().findFragmentByTag("WithdrawActivity");
        assertTrue(idleUntil(() -> networks.binding.recyclerView.getChildCount() > 1));
        tap(networks.binding.recyclerView.getChildAt(1));
        tap(networks.binding.secondText);
        assertEquals("ERC20", form.getBinding().networkText.getText().toString());
        assertEquals(new BigDecimal("25.00").subtract(fee) + " USDT", form.getBinding().receiveAmountText.getText().toString());
        tap(form.findViewById(R.id.confirm));
        idleUntil(() -> form.getSupportFragmentManager().findFragmentByTag("ConfirmWithdraw") != null);
        WithdrawConfirmationBottomSheet sheet = (WithdrawConfirmationBottomSheet) form.getSupportFragmentManager().findFragmentByTag("ConfirmWithdraw");
        assertNotNull(WalletScreens.screen(form), sheet);
        // The sheet's fee row shows the picked network's fee.
        assertEquals(fee + " USDT", sheet.binding.textView8.getText().toString());
        sheet.binding.textView6.performClick();
        // The server's answer to the request opens the code step.
        assertTrue(idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null));
        assertEquals("Processing", lastWithdrawal().get("status").getAsString());

        Intent verify = shadowOf(form).getNextStartedActivity();
        assertEquals(TellaNiaActivity.class.getName(), verify.getComponent().getClassName());
        TellaNiaActivity code = w.launch(verify);
        assertEquals("[]", untappable(code.getWindow().getDecorView()).toString());
        // The code step shows the picked network's fee and what arrives, as the form showed them.
        assertEquals(fee + " USDT", code.getBinding().feeView.getText().toString());
        assertEquals(new BigDecimal("25.00").subtract(fee) + " USDT", code.getBinding().receiveView.getText().toString());
        code.getBinding().emailCodeInput.setText(w.server.lastCode("w3@example.com"));
        tap(code.getBinding().submitButton);
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        int toasts = ShadowToast.shownToastCount();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server's answer to the confirmation shows as a toast.
        assertTrue(idleUntil(() -> ShadowToast.shownToastCount() > toasts));
        JsonObject tx = lastWithdrawal();
        assertEquals("Completed", tx.get("status").getAsString());
        assertEquals(address, tx.get("address").getAsString());
        assertEquals(25, tx.get("amount").getAsDouble(), 0.0001);
        assertEquals("ERC20", tx.get("network").getAsString());

        // The next withdrawal offers the address as a recent one; picking it fills the form.
        WithdrawActivity next = w.launch(opened);
        assertTrue(idleUntil(() -> !next.selectionList.isEmpty()));
        tap(next.getBinding().addressLayoutView);
        Dialog recent = ShadowDialog.getLatestDialog();
        RecyclerView rows = recent.findViewById(R.id.bottomSheetRecentAddressRecyclerView);
        assertTrue(idleUntil(() -> rows.getChildCount() > 0));
        rows.getChildAt(0).performClick();
        recent.findViewById(R.id.themeText).performClick();
        assertEquals(address, next.getBinding().etAddress.getText().toString());
    }

    /** To a user (the target the coin list's option sheet hands on): a blank user id stops at its toast; the id and a note typed into their hinted fields go with the withdrawal. */
    @Test
    public void withdrawalToAUserIdCarriesItsNote() throws Exception {
        String to = String.valueOf(w.server.createUser("w3to@example.com", "Secret123!").get("uuid"));
        WithdrawActivity form = openForm("USDT", TransferTarget.SEND_TO_VELDEVIO);
        assertEquals("Long press paste", form.getBinding().etUserId.getHint().toString());
        type(form.getBinding().etAmount, "30");
        tap(form.findViewById(R.id.confirm));
        assertTrue(idleUntil(() -> WalletScreens.texts(form.getWindow().getDecorView()).contains("Uid validate")));
        // The user reads it (the button takes one tap a second), then types the id and a note.
        WalletScreens.idle(1000);
        type(form.getBinding().etUserId, to);
        type(form.getBinding().etNote, "rent");
        JsonObject tx = submit(form);
        assertEquals(to, tx.get("to_uuid").getAsString());
        assertEquals("rent", tx.get("note").getAsString());
    }

    /** On a network that needs a tag (XRP): the tag typed into the tag row's hinted field goes with the withdrawal. */
    @Test
    public void tagTypedGoesWithTheWithdrawal() throws Exception {
        w.server.deposit("w3@example.com", "XRP", "100");
        WithdrawActivity form = openForm("XRP", TransferTarget.SEND_TO_CRYPTO);
        assertEquals("Long press paste", form.getBinding().etTag.getHint().toString());
        type(form.getBinding().etAddress, "addrxrp0000000000000000000000");
        type(form.getBinding().etTag, "4242");
        type(form.getBinding().etAmount, "20");
        assertEquals("4242", submit(form).get("tag").getAsString());
    }

    /** The withdraw coin list's row for the coin opens its form; the form's send option sheet's words pick the target. */
    private WithdrawActivity openForm(String coin, TransferTarget target) throws Exception {
        w.walletTab();
        WithdrawCoinListActivity list = w.launch(new Intent(w.app, WithdrawCoinListActivity.class));
        assertTrue(idleUntil(() -> list.getBinding().recyclerView.getChildCount() > 0));
        assertTrue(coin, WalletScreens.tapRow(list.getBinding().recyclerView, coin));
        WithdrawActivity form = w.launch(shadowOf(list).getNextStartedActivity());
        tap(form.getBinding().contactCheckbox);
        Dialog sheet = ShadowDialog.getLatestDialog();
        WalletScreens.idle(100);
        assertEquals("[]", untappable((View) sheet.findViewById(R.id.firstLayout).getParent()).toString());
        touch(sheet.findViewById(target == TransferTarget.SEND_TO_VELDEVIO
                ? R.id.bottomSheetSelectWithdrawalOptionTextView2 : R.id.bottomSheetSelectWithdrawalOptionTextView1));
        assertTrue(!sheet.isShowing());
        return form;
    }

    /** Confirm, then the sheet's confirm: the withdrawal the server then holds. */
    private JsonObject submit(WithdrawActivity form) throws Exception {
        tap(form.findViewById(R.id.confirm));
        assertTrue(idleUntil(() -> form.getSupportFragmentManager().findFragmentByTag("ConfirmWithdraw") != null));
        ((WithdrawConfirmationBottomSheet) form.getSupportFragmentManager().findFragmentByTag("ConfirmWithdraw")).binding.textView6.performClick();
        assertTrue(idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null));
        return lastWithdrawal();
    }

    /** After a cold start with a saved session the app loads the permission it saved at login, so a row of the withdraw coin list opens that coin's screen. */
    @Test
    public void coinListRowOpensTheCoinAfterAColdStart() throws Exception {
        w.walletTab();
        WithdrawCoinListActivity list = w.launch(new Intent(w.app, WithdrawCoinListActivity.class));
        RecyclerView rows = list.getBinding().recyclerView;
        assertTrue(idleUntil(() -> rows.getChildCount() > 0));
        assertEquals("[]", untappable(list.getWindow().getDecorView()).toString());
        // The search leaves the coin typed.
        app.veldevio.exchange.StartApp.type(list.getBinding().searchInput, "usdt");
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 1 && WalletScreens.texts(rows).contains("USDT")));
        tap(rows.getChildAt(0));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertNotNull(WalletScreens.screen(list), opened);
        assertEquals(WithdrawActivity.class.getName(), opened.getComponent().getClassName());
    }
}
