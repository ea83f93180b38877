package app.veldevio.exchange.ui.wallet;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreWalletTmp {
    private WalletScreens w;

    @Before
    public void setUp() {
        w = new WalletScreens();
        w.signIn("x@example.com");
        w.server.deposit("x@example.com", "USDT", "250");
    }

    @After
    public void tearDown() {
        w.stop();
    }

    private void open(Class<?> c) throws Exception {
        Activity a = w.launch(new Intent(w.app, c));
        WalletScreens.idle(2000);
        System.out.println("EXPLORE " + c.getSimpleName() + ": " + WalletScreens.screen(a));
        Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        System.out.println("EXPLORE next " + next);
    }

    @Test public void transfer() throws Exception { open(app.veldevio.exchange.ui.transfer.TransferActivity.class); }
    @Test public void withdrawList() throws Exception { open(app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity.class); }
    @Test public void depositList() throws Exception { open(app.veldevio.exchange.ui.coin_list.DepositCoinListActivity.class); }
    @Test public void history() throws Exception { open(app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity.class); }
    @Test public void convert() throws Exception { open(app.veldevio.exchange.ui.convert.ConvertActivity.class); }
    @Test public void convertHistory() throws Exception { open(app.veldevio.exchange.ui.convertHistory.ConvertHistoryActivity.class); }
    @Test public void buy() throws Exception { open(app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity.class); }
    @Test public void buyFaq() throws Exception { open(app.veldevio.exchange.ui.buycrypto.buycryptofaq.BuyCryptoFAQActivity.class); }
}
