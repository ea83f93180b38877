/*
 * Holds a question-and-answer row binding; ReferralAdapter creates and binds it in mode 0, with
 * rootLayout as the row.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemQuestionsAnswersBinding;

public final class QuestionViewHolder extends RecyclerView.ViewHolder
{
    public final ItemQuestionsAnswersBinding binding;

    public QuestionViewHolder(ItemQuestionsAnswersBinding binding)
    {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
