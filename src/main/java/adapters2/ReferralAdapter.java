/*
 * Drives one of two referral lists from the same items field, with mode choosing both the holder
 * created and the bind path. Question rows show or hide the answer panel and swap the question's
 * drawable from the item's expanded flag, then hand clicks to an ActionDispatcher holding the item
 * and the adapter. Rules rows copy level names and percents into text views and draw a three-step
 * track whose dots, lines and marks follow getLevel. Mode 1 leaves items null after construction,
 * so it has to be assigned before the list is shown.
 */
package adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.support.ViewStyler;
import app.veldevio.exchange.databinding.ItemQuestionsAnswersBinding;
import app.veldevio.exchange.databinding.ItemReferrralRulesBinding;
import app.veldevio.exchange.models.ReferralQuestions;
import app.veldevio.exchange.models.SolnoRen;

import com.google.android.material.imageview.ShapeableImageView;

import futures.ActionDispatcher;

import java.util.ArrayList;

/**
 * Mode 0 shows expandable question rows. Any other mode shows referral level rules rows, and items
 * must then hold SolnoRen.
 */
public final class ReferralAdapter extends RecyclerView.Adapter
{
    /**
     * Public and not final; in mode 1 it stays null until assigned, and getItemCount reads it
     * directly.
     */
    public ArrayList items;
    /**
     * Fixed at construction; 0 selects question rows and any other value selects rules rows, in
     * both onCreateViewHolder and onBindViewHolder.
     */
    public final int mode;

    public ReferralAdapter( int mode ) {
        super();
        this.mode = mode;
        // Every mode except 1 starts with an empty list; the default label sitting above case 1
        // changes nothing, since Java matches case labels regardless of their order.
        switch (mode) {

            default:
                this.items = new ArrayList();
                break;

            case 1:

                break;

        }

    }

    @Override
    public final int getItemCount() {
        int size;
        // Both branches return items.size(), so the count is the same in every mode, and a null
        // items throws NullPointerException.
        switch (mode) {

            case 0:
                size = this.items.size();
                break;

            default:
                size = this.items.size();
                break;

        }
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        switch (mode) {

            case 0: {
                QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
                ItemQuestionsAnswersBinding binding = questionViewHolder.binding;
                
                // Auto-sizing runs on every bind, before the text is set.
                ViewStyler.applyAutoSizeRecursive( binding.rootLayout );
                
                // Elements are cast by mode: ReferralQuestions here, SolnoRen in the default
                // path. A wrong element type throws a ClassCastException.
                ReferralQuestions referralQuestions = (ReferralQuestions) items.get(i);
                
                String question = referralQuestions.getQuestion();
                TextView txtQuestion = binding.txtQuestion;
                txtQuestion.setText(question);
                String answer = referralQuestions.getAnswer();
                binding.txtAnswer.setText(answer);

                // Expanded shows the answer panel and one drawable on the question; collapsed
                // hides the panel and swaps the drawable. Both branches set both, so a recycled
                // row takes the current state.
                boolean expanded = referralQuestions.getExpanded();
                LinearLayoutCompat layoutCompat = binding.layoutAnswer;
                if (expanded) {
                    ViewStyler.show( layoutCompat );
                    ViewStyler.setTintedDrawable( txtQuestion, 2131231030, 0 );
                } else {
                    ViewStyler.hide( layoutCompat );
                    ViewStyler.setTintedDrawable( txtQuestion, 2131230876, 0 );
                }

                // A new dispatcher is built on each bind with the item and this adapter, so a
                // click reaches the item bound now.
                ViewStyler.setOnClickAction(new ActionDispatcher(11, referralQuestions, this), questionViewHolder.binding.rootLayout);
                
                break;

            }

            default:{

                SolnoRenViewHolder solnoRenViewHolder = (SolnoRenViewHolder) holder;
                ItemReferrralRulesBinding binding = solnoRenViewHolder.binding;

                ViewStyler.applyAutoSizeRecursive( binding.rootLayout );

                SolnoRen solnoRen = (SolnoRen) items.get(i);
                // The nine text fields are copied straight from the item with no formatting; a
                // null value shows as empty text.
                String levelName = solnoRen.getLevelName();
                TextView txtRules = solnoRenViewHolder.binding.txtLevelName;
                txtRules.setText(levelName);
                String levelName2 = solnoRen.getMyLevel();
                TextView currentLevelRules = solnoRenViewHolder.binding.txtMyLevel;
                currentLevelRules.setText(levelName2);
                String levelName3 = solnoRen.getMyPercent();
                TextView levelPercent = solnoRenViewHolder.binding.txtMyPercent;
                levelPercent.setText(levelName3);
                String levelName4 = solnoRen.getLeveOne();
                TextView levelOneRules = solnoRenViewHolder.binding.txtLevelOne;
                levelOneRules.setText(levelName4);
                String levelOnePercent = solnoRen.getLeveOnePercent();
                TextView txtLevelOnePercent = solnoRenViewHolder.binding.txtLevelOnePercent;
                txtLevelOnePercent.setText(levelOnePercent);
                String levelTwoRules = solnoRen.getLeveTwo();
                TextView txtLevelTwoRules = solnoRenViewHolder.binding.txtLevelTwo;
                txtLevelTwoRules.setText(levelTwoRules);
                String levelTwoPercent = solnoRen.getLeveTwoPercent();
                TextView txtLevelTwoPercent = solnoRenViewHolder.binding.txtLevelTwoPercent;
                txtLevelTwoPercent.setText(levelTwoPercent);
                String levelThreeRules = solnoRen.getLeveThree();
                TextView txtLevelThreeRules = solnoRenViewHolder.binding.txtLevelThree;
                txtLevelThreeRules.setText(levelThreeRules);
                String levelThreePercent = solnoRen.getLeveThreePercent();
                TextView txtLevelThreePercent = solnoRenViewHolder.binding.txtLevelThreePercent;
                txtLevelThreePercent.setText(levelThreePercent);
   
                // The start dot and line get the same images on every row, whatever the level; the
                // start dot uses the resource that levels 3 and 4 also put on dotOne.
                solnoRenViewHolder.binding.imgDotStart.setImageResource(2131231073);

                solnoRenViewHolder.binding.imgLineStart.setImageResource(2131231105);

                // Level 4 shows all three marks and any other level hides them; the three checks
                // are identical.
                if (solnoRen.getLevel() == 4) {
                    ShapeableImageView silver = solnoRenViewHolder.binding.imgMarkOne;
                    ViewStyler.show( silver );
                } else {
                    ShapeableImageView silver = solnoRenViewHolder.binding.imgMarkOne;
                    ViewStyler.hide( silver );
                }

                if (solnoRen.getLevel() == 4) {

                    ShapeableImageView silver =  solnoRenViewHolder.binding.imgMarkTwo;
                    ViewStyler.show( silver );
                } else {
                    ShapeableImageView silver =  solnoRenViewHolder.binding.imgMarkTwo;
                    ViewStyler.hide( silver );
                }

                if (solnoRen.getLevel() == 4) {

                    ShapeableImageView silver = solnoRenViewHolder.binding.imgMarkThree;
                    ViewStyler.show( silver );
                } else {

                    ShapeableImageView silver = solnoRenViewHolder.binding.imgMarkThree;
                    ViewStyler.hide( silver );
                }

                AppCompatImageView dotThree = solnoRenViewHolder.binding.imgDotThree;
                AppCompatImageView lineTwo = solnoRenViewHolder.binding.imgLineTwo;
                AppCompatImageView dotTwo = solnoRenViewHolder.binding.imgDotTwo;
                AppCompatImageView lineOne = solnoRenViewHolder.binding.imgLineOne;
                AppCompatImageView dotOne = solnoRenViewHolder.binding.imgDotOne;
                // Track images by level: levels 1 and 2 share dotOne and lineOne, level 2 switches
                // dotTwo and lineTwo, and level 4 differs from level 3 only in dotThree. A level
                // outside 1 to 4 matches no case, so a recycled row keeps its previous track
                // images.
                switch (solnoRen.getLevel()) {
                    case 1:
                        dotOne.setImageResource(2131231078);
                        lineOne.setImageResource(2131231108);
                        dotTwo.setImageResource(2131231078);
                        lineTwo.setImageResource(2131231110);
                        dotThree.setImageResource(2131231200);
                        break;
                    case 2:
                        dotOne.setImageResource(2131231078);
                        lineOne.setImageResource(2131231108);
                        dotTwo.setImageResource(2131231073);
                        lineTwo.setImageResource(2131231109);
                        dotThree.setImageResource(2131231200);
                        break;
                    case 3:
                        dotOne.setImageResource(2131231073);
                        lineOne.setImageResource(2131231107);
                        dotTwo.setImageResource(2131231073);
                        lineTwo.setImageResource(2131231109);
                        dotThree.setImageResource(2131231200);
                        break;
                    case 4:
                        dotOne.setImageResource(2131231073);
                        lineOne.setImageResource(2131231107);
                        dotTwo.setImageResource(2131231073);
                        lineTwo.setImageResource(2131231109);
                        dotThree.setImageResource(2131231106);
                        break;
                }
                
                break;

            }
        }
        


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder solnoRenViewHolder ;

        // viewType is ignored; mode alone picks the holder, matching the casts in
        // onBindViewHolder.
        switch (mode) {

            case 0:
                solnoRenViewHolder = new QuestionViewHolder(ItemQuestionsAnswersBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                break;

            default:
                solnoRenViewHolder = new SolnoRenViewHolder(ItemReferrralRulesBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                break;

        }
        return solnoRenViewHolder;
    }
}
