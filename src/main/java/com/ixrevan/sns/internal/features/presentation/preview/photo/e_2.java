package com.ixrevan.sns.internal.features.presentation.preview.photo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.ExchangeListAdapter;
import adapters2.BannerAdapter2;
import adapters2.RecentTransactionsAdapter;
import adapters2.ReferralTransferAdapter;
import adapters2.SelectionListAdapter;
import app.socket.MultiTypeAdapter;
import kotlin.jvm.functions.Function1;
import recentsearch.RecentSearchAdapter;

/**
 * The row click of several lists (the build merged their click lambdas into this class, told apart
 * by kind): the row's item, taken at the position bound, goes to its adapter's listener. 1, 5 to 9:
 * an address, coin, convert coin, country, currency or language row of SelectionListAdapter; 2: an
 * avatar of MultiTypeAdapter; 3: a coin of ExchangeListAdapter (its listener kept in
 * `localization`); 4: a banner of BannerAdapter2; 10: a transaction of RecentTransactionsAdapter;
 * 11: a referral of ReferralTransferAdapter; 12: a recent search of RecentSearchAdapter. A row no
 * longer laid out (position -1) is not handed on.
 */
public final class e_2 implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int kind;

    public e_2(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int position, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (holder.getLayoutPosition() == -1) {
            return;
        }
        switch (kind) {
            case 1:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                SelectionListAdapter owner = (SelectionListAdapter) adapter;
                owner.listener.invoke(owner.items.get(position));
                return;
            }
            case 3: {
                ExchangeListAdapter owner = (ExchangeListAdapter) adapter;
                ((Function1) owner.getLocalization()).invoke(owner.getItems().get(position));
                return;
            }
            case 10: {
                RecentTransactionsAdapter owner = (RecentTransactionsAdapter) adapter;
                owner.listener.invoke(owner.transactions.get(position));
                return;
            }
            case 2: {
                MultiTypeAdapter owner = (MultiTypeAdapter) adapter;
                ((Function1) owner.items).invoke(((List) owner.payload).get(position));
                return;
            }
            case 4: {
                BannerAdapter2 owner = (BannerAdapter2) adapter;
                ((Function1) (Object) owner.listener).invoke(owner.banners.get(position));
                return;
            }
            case 11: {
                ReferralTransferAdapter owner = (ReferralTransferAdapter) adapter;
                owner.getOnItemClick().invoke(owner.snapshot().get(position));
                return;
            }
            default: {
                RecentSearchAdapter owner = (RecentSearchAdapter) adapter;
                owner.onItemClick.invoke(owner.items.get(position));
            }
        }
    }
}
