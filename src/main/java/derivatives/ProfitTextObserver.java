/*
 * Text-change observers for the update-profit sheet that preview the profit or loss of an open
 * position at a typed price. Both kinds read "." as "0.", get a scaled delta from the view model
 * using the position's side, entry and size, and turn it into PnL through the repository with a
 * factor of 1. The result is shown with two decimals, a " USD" suffix and a color chosen by its
 * sign. Kind 0 writes to text4 and leaves it as it was on blank input; other kinds write to text3
 * and clear it on blank input.
 */
package derivatives;

import android.widget.TextView;

import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.BottomSheetFutureUpdateProfitBinding;
import app.veldevio.exchange.models.FutureOpenPositionHistory;
import futures.PnlViewModel;

import java.math.BigDecimal;

public final class ProfitTextObserver implements X9.l_2 {
    public final BottomSheetFutureUpdateProfitBinding binding;
    public final int kind;
    public final UpdateProfitSheet owner;

    public ProfitTextObserver(UpdateProfitSheet updateProfitSheet, BottomSheetFutureUpdateProfitBinding bottomSheetFutureUpdateProfitBinding, int i) {
        this.kind = i;
        this.owner = updateProfitSheet;
        this.binding = bottomSheetFutureUpdateProfitBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str2 = (String) obj;
        BottomSheetFutureUpdateProfitBinding bottomSheetFutureUpdateProfitBinding = this.binding;
        UpdateProfitSheet updateProfitSheet = this.owner;
        switch (i) {
            case 0:
                // A lone "." would make new BigDecimal throw NumberFormatException; "0." parses as
                // zero.
                if (str2.equals(".")) {
                    str2 = "0.";
                }
                // Input that is empty after ga.m_2.U skips the calculation and leaves text4
                // unchanged.
                if (UiUtils.isNotEmpty(ga.m_2.U(str2).toString())) {
                    PnlViewModel viewModel = updateProfitSheet.getViewModel();
                    FutureOpenPositionHistory futureOpenPositionHistory = updateProfitSheet.history;
                    // Entry and size go through toString into BigDecimal, so a non-numeric value
                    // there or in the typed text throws NumberFormatException.
                    BigDecimal computeScaledDelta = viewModel.computeScaledDelta(futureOpenPositionHistory.getSide().toString(), new BigDecimal(str2), new BigDecimal(futureOpenPositionHistory.getEntry().toString()), new BigDecimal(futureOpenPositionHistory.getSize().toString()));
                    PnlViewModel viewModel2 = updateProfitSheet.getViewModel();
                    String side = futureOpenPositionHistory.getSide().toString();
                    String symbol = futureOpenPositionHistory.getSymbol().toString();
                    BigDecimal one = new BigDecimal(1);
                    BigDecimal pnl = viewModel2.repository.calculatePnl(computeScaledDelta, side, symbol, one);
                    TextView textView = bottomSheetFutureUpdateProfitBinding.text4;
                    textView.setText(UiUtils.formatDecimal(2, pnl).concat(" USD"));
                    // Only a strictly positive PnL gets the first color; zero and losses share the
                    // second.
                    if (pnl.compareTo(BigDecimal.ZERO) > 0) {
                        ViewStyler.setTextColorResource(textView, 2131100724);
                    } else {
                        ViewStyler.setTextColorResource(textView, 2131099766);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (str2.equals(".")) {
                    str2 = "0.";
                }
                String trimmed = ga.m_2.U(str2).toString();
                TextView textView2 = bottomSheetFutureUpdateProfitBinding.text3;
                if (UiUtils.isNotEmpty(trimmed)) {
                    PnlViewModel viewModel3 = updateProfitSheet.getViewModel();
                    FutureOpenPositionHistory futureOpenPositionHistory2 = updateProfitSheet.history;
                    BigDecimal computeScaledDelta2 = viewModel3.computeScaledDelta(futureOpenPositionHistory2.getSide().toString(), new BigDecimal(str2), new BigDecimal(futureOpenPositionHistory2.getEntry().toString()), new BigDecimal(futureOpenPositionHistory2.getSize().toString()));
                    PnlViewModel viewModel4 = updateProfitSheet.getViewModel();
                    String side2 = futureOpenPositionHistory2.getSide().toString();
                    String symbol2 = futureOpenPositionHistory2.getSymbol().toString();
                    BigDecimal one2 = new BigDecimal(1);
                    BigDecimal pnl2 = viewModel4.repository.calculatePnl(computeScaledDelta2, side2, symbol2, one2);
                    textView2.setText(UiUtils.formatDecimal(2, pnl2).concat(" USD"));
                    if (pnl2.compareTo(BigDecimal.ZERO) > 0) {
                        ViewStyler.setTextColorResource(textView2, 2131100724);
                    } else {
                        ViewStyler.setTextColorResource(textView2, 2131099766);
                    }
                } else {
                    // Blank input clears text3, unlike kind 0, which keeps its previous text.
                    textView2.setText("");
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
