/*
 * Shows recent transactions from a list held by reference and replaced in full through submitList.
 * Each bind picks a type icon, then writes the coin, the amount plus fee, a reformatted date and a
 * status badge whose colours and localized label follow the status text. Row clicks are wired on
 * every bind with the holder, the adapter and the position; the handler given to a constructor is
 * kept in listener. Neither binding nor view creation depends on the view type, so all rows share
 * one layout.
 */
package adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.ItemRecentTransactionBinding;
import app.veldevio.exchange.models.Transaction;
import app.veldevio.exchange.models.VeldevioLocalization;

import java.util.ArrayList;

import transactions.TransactionClickHandler;

public final class RecentTransactionsAdapter extends RecyclerView.Adapter
{
    /**
     * Set by both constructors; the Function1 constructor wraps its callback in a
     * TransactionClickHandler.
     */
    public final TransactionClickHandler listener;
    /**
     * A new VeldevioLocalization per adapter supplies the status labels.
     */
    public VeldevioLocalization localization;
    /**
     * The first constructor keeps the caller's ArrayList itself, so submitList clears and refills
     * that same object.
     */
    public final ArrayList transactions;

    public RecentTransactionsAdapter(ArrayList arrayList, TransactionClickHandler transactionClickHandler)
    {
        transactions = arrayList;
        listener = transactionClickHandler;
        localization = new VeldevioLocalization();
    }

    /** A plain click callback, handed on through a TransactionClickHandler. */
    public RecentTransactionsAdapter(java.util.List<Object> list, kotlin.jvm.functions.Function1 onClick)
    {
        // Typed, so a Kotlin caller's ArrayList() gets its element type; an ArrayList is kept as given.
        transactions = list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
        listener = new TransactionClickHandler(onClick);
        localization = new VeldevioLocalization();
    }

    /** Shows [items] in place of the current rows. */
    public final void submitList(java.util.List items)
    {
        // items must not be this adapter's own list: clear runs first and would empty it, leaving
        // addAll nothing to copy. notifyDataSetChanged then rebinds every row without diffing.
        transactions.clear();
        transactions.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount()
    {
        return this.transactions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        RecentTransactionViewHolder2 recentTransactionViewHolder = (RecentTransactionViewHolder2) holder;
        ItemRecentTransactionBinding itemRecentTransactionBinding = recentTransactionViewHolder.binding;
        // Auto-sizing runs on every bind, recycled rows included.
        ViewStyler.applyAutoSizeRecursive(itemRecentTransactionBinding.layoutItem);
        // The listener is built with the holder, the adapter and the position captured at this
        // bind.
        com.ixrevan.sns.internal.features.presentation.preview.photo.e_2 clickListener = new com.ixrevan.sns.internal.features.presentation.preview.photo.e_2(recentTransactionViewHolder, this, i, 10);
        itemRecentTransactionBinding.layoutItem.setOnClickListener(clickListener);
        Transaction transactionItems = (Transaction) transactions.get(i);
        ConstraintLayout constraintLayout = itemRecentTransactionBinding.layoutIcon;
        AppCompatImageView appCompatImageView = itemRecentTransactionBinding.imgType;
        
        // A string switch, so a null type throws NullPointerException. All four listed types share
        // one background resource and radius 20, and "convert" uses the deposit icon. An unlisted
        // type sets neither, so a recycled row keeps its previous icon and background.
        switch (transactionItems.getType()) {
        case "deposit": {

            appCompatImageView.setImageResource( 2131230943 );
            ViewStyler.setRoundedBackground( constraintLayout, 2131099678, 2131099678, 20 );
            
            break;
        }
        case "withdraw": {

            appCompatImageView.setImageResource( 2131231199 );
            ViewStyler.setRoundedBackground( constraintLayout, 2131099678, 2131099678, 20 );
            
            break;
        }
        case "convert": {


            appCompatImageView.setImageResource( 2131230943 );
            ViewStyler.setRoundedBackground( constraintLayout, 2131099678, 2131099678, 20 );

            break;
        }
        case "transfer": {

            appCompatImageView.setImageResource( 2131231187 );
            ViewStyler.setRoundedBackground( constraintLayout, 2131099678, 2131099678, 20 );

            break;
        }
        }
        
        
        
        String coin = transactionItems.getCoin();
        TextView textView4 = recentTransactionViewHolder.binding.txtCoin;
        textView4.setText(coin);
        // The helper k gets amount plus fee in plain notation, a space and the coin; e.g. amount
        // 1.5 and fee 0.01 give "1.51". toPlainString avoids exponent form, and a null amount or
        // fee throws.
        String str = androidx.camera.core.impl.a_2.k(transactionItems.getAmount().add(transactionItems.getFee()).toPlainString(), " ", transactionItems.getCoin());
        TextView textView5 = recentTransactionViewHolder.binding.txtAmount;
        textView5.setText(str);

        View textView3 = recentTransactionViewHolder.binding.imgArrow;
        // The arrow is hidden on every row.
        ViewStyler.hide(textView3);

        // The timestamp is rewritten to the pattern yyyy-MM-dd/HH:mm.
        String reformattedDate = UiUtils.reformatDate(transactionItems.getTimestamp(), "yyyy-MM-dd/HH:mm");
        TextView textView6 = recentTransactionViewHolder.binding.txtDate;
        textView6.setText(reformattedDate);
        String status = transactionItems.getStatus();
        // The switch matches the hash first, then equals guards against a hash collision with
        // other text. An unknown status whose hash is not listed is shown as plain text with no
        // badge colours. A null status throws a NullPointerException.
        switch (status.hashCode()) {
            case -1879307469:
                // Processing and Escalated share one colour set, Cancelled and Rejected another,
                // and Completed has its own; matching is case-sensitive.
                if (status.equals("Processing")) {
                    TextView tvStatus = recentTransactionViewHolder.binding.txtStatus;
                    ViewStyler.setTextColorResource(tvStatus,  2131100743);
                    ViewStyler.setRoundedBackground(tvStatus,2131099700,2131100743,100);
                    tvStatus.setText(localization.getProcessing());
                    break;
                } else {
                    // A listed hash whose text differs breaks out without touching txtStatus, so
                    // unlike the default case the recycled badge stays.
                    break;
                }

            case -1814410959: {
                if (status.equals("Cancelled")) {
                    TextView tvStatus = recentTransactionViewHolder.binding.txtStatus;
                    ViewStyler.setTextColorResource(tvStatus,  2131100737);
                    ViewStyler.setRoundedBackground(tvStatus,2131099684,2131100737,100);
                    tvStatus.setText(localization.getCancelled());
                    break;
                } else {
                    break;
                }
            }

            case -1052257198: {
                if (status.equals("Escalated")) {
                    TextView tvStatus = recentTransactionViewHolder.binding.txtStatus;
                    ViewStyler.setTextColorResource(tvStatus,  2131100743);
                    ViewStyler.setRoundedBackground(tvStatus,2131099700,2131100743,100);
                    tvStatus.setText(localization.getEscalated());
                    break;
                } else {
                    break;
                }
            }

            case -543852386: {
                if (status.equals("Rejected")) {
                    TextView tvStatus = recentTransactionViewHolder.binding.txtStatus;
                    ViewStyler.setTextColorResource(tvStatus,  2131100737);
                    ViewStyler.setRoundedBackground(tvStatus,2131099684,2131100737,100);
                    tvStatus.setText(localization.getRejected());
                    break;
                } else {
                    break;
                }
            }
            case 601036331: {
                if (status.equals("Completed")) {
                    TextView tvStatus = recentTransactionViewHolder.binding.txtStatus;
                    ViewStyler.setTextColorResource(tvStatus,  2131100742);
                    ViewStyler.setRoundedBackground(tvStatus,2131099698,2131100742,100);
                    tvStatus.setText(localization.getCompleted());
                    break;
                } else {
                    break;
                }
            }
            // Taking the coin text's current colour and a null background clears any badge left by
            // a recycled row; the raw status string is shown.
            default: {
                TextView tvStatus = recentTransactionViewHolder.binding.txtStatus;
                tvStatus.setTextColor(textView4.getCurrentTextColor());
                tvStatus.setBackground(null);
                tvStatus.setText(status);
                break;
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // viewType is ignored; every row uses the same holder.
        return new RecentTransactionViewHolder2(ItemRecentTransactionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
