package com.ixrevan.sns.internal.features.presentation.preview.photo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters2.BannerAdapter2;
import adapters2.ReferralTransferAdapter;
import app.socket.MultiTypeAdapter;
import kotlin.jvm.functions.Function1;
import recentsearch.RecentSearchAdapter;

/**
 * The row click of several lists (the build merged their click lambdas into this class, told apart
 * by kind): the row's item, taken at the position bound, goes to its adapter's listener. 2: an
 * avatar of MultiTypeAdapter; 4: a banner of BannerAdapter2; 11: a referral of
 * ReferralTransferAdapter; 12: a recent search of RecentSearchAdapter. A row no longer laid out
 * (position -1) is not handed on.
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
            case 2: {
                MultiTypeAdapter owner = (MultiTypeAdapter) adapter;
                ((Function1) owner.getItems()).invoke(((List) owner.getPayload()).get(position));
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
