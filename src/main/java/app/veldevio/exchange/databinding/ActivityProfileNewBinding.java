/*
 * Gives callers direct, typed references to the views of one inflated layout, so they need no
 * repeated id lookups. inflate loads layout resource 2131558479, attaches it to a parent only when
 * asked, and hands the new view to bind. bind resolves each required child by resource id in a
 * fixed order and, once all are found, passes them to the constructor, which stores them in final
 * fields. A missing required child stops binding with a NullPointerException naming that child's
 * resource, so bind never returns a half-filled binding. getRoot exposes the view bind was called
 * on.
 */
package app.veldevio.exchange.databinding;

import app.veldevio.exchange.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import views.ViewLookup;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this type. Every field
 * is final and set once by the constructor, so an instance is a fixed set of view references,
 * although the views themselves stay mutable.
 */
public final class ActivityProfileNewBinding implements ViewBinding {

    /**
     * The view bind was called on, not a looked-up child. bind casts it to ConstraintLayout only
     * in its return statement, after every child lookup has passed, so a root of another class
     * fails late with ClassCastException. getRoot hands back this same reference.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Child at id 2131362174 and the first looked-up view that bind keeps. The four ids tested
     * before it are required but only checked for presence. When the binding is built by bind,
     * this is never null.
     */
    public final ConstraintLayout headerLayout;

    /**
     * Child at id 2131362184, reached only after the presence test on 2131362181 passes. If it is
     * absent, i already holds 2131362184, so the final exception names this resource.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Card at id 2131362279. The cast to MaterialCardView is applied before the null test, so a
     * view of another class under this id ends bind with ClassCastException instead of the
     * missing-view message.
     */
    public final MaterialCardView avatarCard;

    /**
     * Card at id 2131362285, tested right after avatarCard. If both cards are missing, only
     * 2131362279 is reported, because the walk stops at the first null.
     */
    public final MaterialCardView bannerCard;

    /**
     * Held as a plain View and looked up with no cast, so any view class at id 2131362327
     * satisfies bind. Only its absence makes binding fail.
     */
    public final View dividerView;

    /**
     * Image at id 2131362651, required once the Flow at 2131362481 has been found. A miss leaves i
     * at 2131362651 for the closing throw.
     */
    public final ShapeableImageView avatarImage;

    /**
     * Image at id 2131362674, looked up directly after avatarImage and cast to ShapeableImageView
     * before its null test, so a wrong class fails with ClassCastException.
     */
    public final ShapeableImageView badgeImage;

    /**
     * Image at id 2131362761 and the last image bind requires. i is set to 2131362761 just before
     * the lookup, so a failure here is reported under that id.
     */
    public final ShapeableImageView coverImage;

    /**
     * Text view at id 2131362842, the first MaterialTextView in the required walk. Every later
     * text check, including the whole R.id group, comes after it.
     */
    public final MaterialTextView titleText;

    /**
     * Text view at id 2131362843, the id right after titleText. The two are looked up back to back
     * and fail separately, each reporting its own id.
     */
    public final MaterialTextView subtitleText;

    /**
     * Text view at id 2131363006, which must be found before any LinearLayoutCompat row is looked
     * up.
     */
    public final MaterialTextView bioText;

    /**
     * Row at id 2131363056. Like every row here, bind casts it to LinearLayoutCompat, so the
     * layout must declare that class or a subclass at this id.
     */
    public final LinearLayoutCompat menuRowOne;

    /**
     * Row at id 2131363057, looked up right after menuRowOne. If menuRowOne is present and this
     * one is not, the error reports 2131363057.
     */
    public final LinearLayoutCompat menuRowTwo;

    /**
     * Row at id 2131363059. The id 2131363058 between this row and menuRowTwo is never looked up,
     * so whatever sits there plays no part in binding.
     */
    public final LinearLayoutCompat menuRowThree;

    /**
     * Row at id 2131363088. A failure here is reported through the shared i, which is set to
     * 2131363088 just before the lookup.
     */
    public final LinearLayoutCompat menuRowFour;

    /**
     * Row at id 2131363089 and the last of the first run of rows. After it, bind switches to two
     * ConstraintLayout lookups.
     */
    public final LinearLayoutCompat menuRowFive;

    /**
     * ConstraintLayout at id 2131363093. A LinearLayoutCompat or any other non-ConstraintLayout
     * view at this id fails the cast before the null test is reached.
     */
    public final ConstraintLayout actionsLayout;

    /**
     * ConstraintLayout at id 2131363094, checked straight after actionsLayout and before the rows
     * resume with menuRowSix.
     */
    public final ConstraintLayout detailsLayout;

    /**
     * Row at id 2131363128, reached only when actionsLayout and detailsLayout are both present.
     */
    public final LinearLayoutCompat menuRowSix;

    /**
     * Row at id 2131363129. A miss here reports 2131363129 even when menuRowSix at 2131363128 was
     * found.
     */
    public final LinearLayoutCompat menuRowSeven;

    /**
     * Row at id 2131363134 and the required check just before followersRow. A null here sets off
     * the shared failure path with i at 2131363134.
     */
    public final LinearLayoutCompat settingsRow;

    /**
     * Row at id 2131363164. When it is null, i at 2131363164 carries through to the closing throw,
     * which turns it into a resource name.
     */
    public final LinearLayoutCompat followersRow;

    /**
     * Row at id 2131363171, required after followersRow and before logoutRow. Any class other than
     * LinearLayoutCompat at this id fails the cast.
     */
    public final LinearLayoutCompat postsRow;

    /**
     * Row at id 2131363180. It and likesRow at 2131363181 have adjacent ids and are tested one
     * after the other.
     */
    public final LinearLayoutCompat logoutRow;

    /**
     * Row at id 2131363181, the last row checked before bind turns to extraLayout.
     */
    public final LinearLayoutCompat likesRow;

    /**
     * ConstraintLayout at id 2131363186. It is cast before the null test, so when present it must
     * be a ConstraintLayout.
     */
    public final ConstraintLayout extraLayout;

    /**
     * Row at id 2131363198. After it come two presence-only checks, on 2131363203 and 2131363206,
     * which must also pass before followingRow is tried.
     */
    public final LinearLayoutCompat statsRow;

    /**
     * Row at id 2131363236, the last LinearLayoutCompat stored in the binding. Its lookup follows
     * the two presence-only row checks.
     */
    public final LinearLayoutCompat followingRow;

    /**
     * ConstraintLayout at id 2131363771, required only after the NestedScrollView at 2131363401 is
     * found. It is the last layout container in the numeric-id walk.
     */
    public final ConstraintLayout footerLayout;

    /**
     * Text at id 2131364106 and the first of the labels. From here through valueFour, every
     * required view in the numeric walk is cast to MaterialTextView.
     */
    public final MaterialTextView labelOne;

    /**
     * Text at id 2131364107, the id right after labelOne. Each label reports its own id through i
     * when it is missing.
     */
    public final MaterialTextView labelTwo;

    /**
     * Text at id 2131364110. For example, with labelOne and labelTwo found and nothing at this id,
     * i is 2131364110 and the exception message names that resource.
     */
    public final MaterialTextView labelThree;

    /**
     * Text at id 2131364145, checked after labelThree. A view of another class here escapes bind
     * as ClassCastException.
     */
    public final MaterialTextView labelFour;

    /**
     * Text at id 2131364176. It and labelSix at 2131364177 are consecutive ids looked up back to
     * back.
     */
    public final MaterialTextView labelFive;

    /**
     * Text at id 2131364177, required before the jump to 2131364299 for labelSeven.
     */
    public final MaterialTextView labelSix;

    /**
     * Text at id 2131364299. It is reached only if every earlier numeric-id check, containers and
     * rows included, has passed.
     */
    public final MaterialTextView labelSeven;

    /**
     * Text at id 2131364300, the id right after labelSeven. A miss reports 2131364300.
     */
    public final MaterialTextView labelEight;

    /**
     * Text at id 2131364306, looked up once labelEight is known to be present.
     */
    public final MaterialTextView labelNine;

    /**
     * Text at id 2131364308. As with every label, i is set to this id before the lookup, so a null
     * here is reported by it.
     */
    public final MaterialTextView labelTen;

    /**
     * Text at id 2131364314, the required check before labelTwelve.
     */
    public final MaterialTextView labelEleven;

    /**
     * Text at id 2131364353. A missing view here stops the walk, so the later labels and the whole
     * R.id group are not looked up at all.
     */
    public final MaterialTextView labelTwelve;

    /**
     * Text at id 2131364356, checked after labelTwelve and cast to MaterialTextView before its
     * null test.
     */
    public final MaterialTextView labelThirteen;

    /**
     * Text at id 2131364395, required before labelFifteen is tried.
     */
    public final MaterialTextView labelFourteen;

    /**
     * Text at id 2131364413. If it is absent, the closing throw builds its message from i at
     * 2131364413.
     */
    public final MaterialTextView labelFifteen;

    /**
     * Text at id 2131364432. It and labelSeventeen at 2131364433 have adjacent ids and are checked
     * one after the other.
     */
    public final MaterialTextView labelSixteen;

    /**
     * Text at id 2131364433, required before the label run continues at 2131364478.
     */
    public final MaterialTextView labelSeventeen;

    /**
     * Text at id 2131364478, reached only after labelSeventeen is found.
     */
    public final MaterialTextView labelEighteen;

    /**
     * Text at id 2131364489. A miss reports 2131364489 even when every label before it was
     * present.
     */
    public final MaterialTextView labelNineteen;

    /**
     * Text at id 2131364491, checked right after labelNineteen.
     */
    public final MaterialTextView labelTwenty;

    /**
     * Text at id 2131364494. It is followed by a presence-only MaterialTextView check at
     * 2131364497 that must pass before labelTwentyTwo is tried.
     */
    public final MaterialTextView labelTwentyOne;

    /**
     * Text at id 2131364510, looked up only after the presence check on 2131364497 succeeds. It is
     * the last label in the walk.
     */
    public final MaterialTextView labelTwentyTwo;

    /**
     * Text at id 2131364558 and the first of four value texts, which are checked in ascending id
     * order like everything before them.
     */
    public final MaterialTextView valueOne;

    /**
     * Text at id 2131364569. If it is missing while valueOne is present, the error names
     * 2131364569.
     */
    public final MaterialTextView valueTwo;

    /**
     * Text at id 2131364587, required after valueTwo.
     */
    public final MaterialTextView valueThree;

    /**
     * Text at id 2131364605 and the last view that reports failure through i. Once it is found,
     * bind moves on to the R.id lookups.
     */
    public final MaterialTextView valueFour;

    /**
     * First view of the R.id group, looked up with the generated constant rather than a numeric
     * literal. A miss throws on the spot with its own message and leaves i untouched.
     */
    public final MaterialTextView profileTitle;

    /**
     * Looked up by R.id.settingsTitle only after profileTitle is found. A miss throws at once,
     * naming R.id.settingsTitle's resource.
     */
    public final MaterialTextView settingsTitle;

    /**
     * Looked up by R.id.settingsLabel. Because every numeric-id check runs first, a layout that
     * lacks both this view and, say, labelFour reports labelFour's id.
     */
    public final MaterialTextView settingsLabel;

    /**
     * Looked up by R.id.accountText and required like its neighbours. Its lookup is cast to
     * MaterialTextView before the null test.
     */
    public final MaterialTextView accountText;

    /**
     * Looked up by R.id.securityText once accountText is present. A null ends bind with a
     * NullPointerException naming this id.
     */
    public final MaterialTextView securityText;

    /**
     * Looked up by R.id.identityText. As in every R.id check, the message is built from the same
     * constant the lookup used.
     */
    public final MaterialTextView identityText;

    /**
     * Looked up by R.id.preferencesText, a separate id from guestPreferencesText. Both must exist
     * for bind to succeed.
     */
    public final MaterialTextView preferencesText;

    /**
     * Looked up by R.id.notificationText after preferencesText. A miss throws immediately.
     */
    public final MaterialTextView notificationText;

    /**
     * Looked up by R.id.transactionsText and required. A wrong view class under this id fails its
     * cast with ClassCastException.
     */
    public final MaterialTextView transactionsText;

    /**
     * Looked up by R.id.ordersText after transactionsText. Its absence stops bind before the
     * remaining R.id lookups run.
     */
    public final MaterialTextView ordersText;

    /**
     * Looked up by R.id.helpText, distinct from guestHelpText. Both are required.
     */
    public final MaterialTextView helpText;

    /**
     * Looked up by R.id.aboutUsText, distinct from guestAboutUsText. Both are required.
     */
    public final MaterialTextView aboutUsText;

    /**
     * Looked up by R.id.clearCacheText, distinct from guestClearCacheText. Both are required.
     */
    public final MaterialTextView clearCacheText;

    /**
     * Looked up by R.id.loginHalf and cast to MaterialTextView. A miss throws at once with this
     * id's resource name.
     */
    public final MaterialTextView loginHalf;

    /**
     * Looked up by R.id.welcomeText after loginHalf. It is required like every other member of the
     * R.id group.
     */
    public final MaterialTextView welcomeText;

    /**
     * Looked up by R.id.guestPreferencesText. bind has no branch that makes any of the guest text
     * views optional.
     */
    public final MaterialTextView guestPreferencesText;

    /**
     * Looked up by R.id.guestHelpText right after guestPreferencesText. A miss throws immediately.
     */
    public final MaterialTextView guestHelpText;

    /**
     * Looked up by R.id.guestAboutUsText. A null here means the later guest and reward texts are
     * never looked up.
     */
    public final MaterialTextView guestAboutUsText;

    /**
     * Looked up by R.id.guestClearCacheText and required before inviteFriendsText.
     */
    public final MaterialTextView guestClearCacheText;

    /**
     * Looked up by R.id.inviteFriendsText. Its failure message names R.id.inviteFriendsText's
     * resource.
     */
    public final MaterialTextView inviteFriendsText;

    /**
     * Looked up by R.id.rewardsText after inviteFriendsText. The cast to MaterialTextView runs
     * before the null test.
     */
    public final MaterialTextView rewardsText;

    /**
     * Looked up by R.id.registerEarnText and required before newUsersText.
     */
    public final MaterialTextView registerEarnText;

    /**
     * Looked up by R.id.newUsersText, the last MaterialTextView bind requires.
     */
    public final MaterialTextView newUsersText;

    /**
     * ConstraintLayout looked up by R.id.previewLayout, the final lookup in bind. Only after it
     * succeeds does bind construct the binding.
     */
    public final ConstraintLayout previewLayout;

    /**
     * Stores each argument in the field of the same name without checking it. bind is what
     * guarantees non-null, correctly typed arguments, so code calling this constructor directly
     * must make those checks itself. Many neighbouring parameters share a type, so a reordering of
     * bind's return arguments would still compile yet wire views to the wrong fields.
     */
    public ActivityProfileNewBinding(ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout contentLayout, MaterialCardView avatarCard, MaterialCardView bannerCard, View dividerView, ShapeableImageView avatarImage, ShapeableImageView badgeImage, ShapeableImageView coverImage, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView bioText, LinearLayoutCompat menuRowOne, LinearLayoutCompat menuRowTwo, LinearLayoutCompat menuRowThree, LinearLayoutCompat menuRowFour, LinearLayoutCompat menuRowFive, ConstraintLayout actionsLayout, ConstraintLayout detailsLayout, LinearLayoutCompat menuRowSix, LinearLayoutCompat menuRowSeven, LinearLayoutCompat settingsRow, LinearLayoutCompat followersRow, LinearLayoutCompat postsRow, LinearLayoutCompat logoutRow, LinearLayoutCompat likesRow, ConstraintLayout extraLayout, LinearLayoutCompat statsRow, LinearLayoutCompat followingRow, ConstraintLayout footerLayout, MaterialTextView labelOne, MaterialTextView labelTwo, MaterialTextView labelThree, MaterialTextView labelFour, MaterialTextView labelFive, MaterialTextView labelSix, MaterialTextView labelSeven, MaterialTextView labelEight, MaterialTextView labelNine, MaterialTextView labelTen, MaterialTextView labelEleven, MaterialTextView labelTwelve, MaterialTextView labelThirteen, MaterialTextView labelFourteen, MaterialTextView labelFifteen, MaterialTextView labelSixteen, MaterialTextView labelSeventeen, MaterialTextView labelEighteen, MaterialTextView labelNineteen, MaterialTextView labelTwenty, MaterialTextView labelTwentyOne, MaterialTextView labelTwentyTwo, MaterialTextView valueOne, MaterialTextView valueTwo, MaterialTextView valueThree, MaterialTextView valueFour, MaterialTextView profileTitle, MaterialTextView settingsTitle, MaterialTextView settingsLabel, MaterialTextView accountText, MaterialTextView securityText, MaterialTextView identityText, MaterialTextView preferencesText, MaterialTextView notificationText, MaterialTextView transactionsText, MaterialTextView ordersText, MaterialTextView helpText, MaterialTextView aboutUsText, MaterialTextView clearCacheText, MaterialTextView loginHalf, MaterialTextView welcomeText, MaterialTextView guestPreferencesText, MaterialTextView guestHelpText, MaterialTextView guestAboutUsText, MaterialTextView guestClearCacheText, MaterialTextView inviteFriendsText, MaterialTextView rewardsText, MaterialTextView registerEarnText, MaterialTextView newUsersText, ConstraintLayout previewLayout) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.avatarCard = avatarCard;
        this.bannerCard = bannerCard;
        this.dividerView = dividerView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bioText = bioText;
        this.menuRowOne = menuRowOne;
        this.menuRowTwo = menuRowTwo;
        this.menuRowThree = menuRowThree;
        this.menuRowFour = menuRowFour;
        this.menuRowFive = menuRowFive;
        this.actionsLayout = actionsLayout;
        this.detailsLayout = detailsLayout;
        this.menuRowSix = menuRowSix;
        this.menuRowSeven = menuRowSeven;
        this.settingsRow = settingsRow;
        this.followersRow = followersRow;
        this.postsRow = postsRow;
        this.logoutRow = logoutRow;
        this.likesRow = likesRow;
        this.extraLayout = extraLayout;
        this.statsRow = statsRow;
        this.followingRow = followingRow;
        this.footerLayout = footerLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.labelNineteen = labelNineteen;
        this.labelTwenty = labelTwenty;
        this.labelTwentyOne = labelTwentyOne;
        this.labelTwentyTwo = labelTwentyTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.profileTitle = profileTitle;
        this.settingsTitle = settingsTitle;
        this.settingsLabel = settingsLabel;
        this.accountText = accountText;
        this.securityText = securityText;
        this.identityText = identityText;
        this.preferencesText = preferencesText;
        this.notificationText = notificationText;
        this.transactionsText = transactionsText;
        this.ordersText = ordersText;
        this.helpText = helpText;
        this.aboutUsText = aboutUsText;
        this.clearCacheText = clearCacheText;
        this.loginHalf = loginHalf;
        this.welcomeText = welcomeText;
        this.guestPreferencesText = guestPreferencesText;
        this.guestHelpText = guestHelpText;
        this.guestAboutUsText = guestAboutUsText;
        this.guestClearCacheText = guestClearCacheText;
        this.inviteFriendsText = inviteFriendsText;
        this.rewardsText = rewardsText;
        this.registerEarnText = registerEarnText;
        this.newUsersText = newUsersText;
        this.previewLayout = previewLayout;
    }

    /**
     * Returns the view bind was called on, narrowed to ConstraintLayout through a covariant return
     * type. For an attached inflate, this is the inflated view, not the parent that was passed in.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Resolves the required children of view in two phases. First comes a nested walk over numeric
     * ids, in ascending order, that records the current id in i. Then comes a flat run of R.id
     * lookups that each throw on their own. The method returns only from the innermost block,
     * after every required lookup has succeeded; any null drops control out of the nesting to the
     * single throw at the end. A child of the wrong class fails its cast with ClassCastException,
     * which bind does not catch.
     */
    public static ActivityProfileNewBinding bind(View view) {
        // i holds the id of the last required view looked up; it names the missing one in the error below
        int i = 2131362134;
        // First presence check: the ConstraintLayout at 2131362134 must exist but is not stored.
        // If it is missing, i still holds its starting value 2131362134, so the closing throw
        // names that resource without any further assignment.
        if ((ConstraintLayout) ViewLookup.findChild(view, 2131362134) != null) {
            // Each step assigns i ahead of its lookup, so the value in i at the moment a null
            // appears is exactly the id that failed. For example, with 2131362134 present and
            // 2131362150 absent, control leaves the nesting with i equal to 2131362150.
            i = 2131362150;
            if ((ConstraintLayout) ViewLookup.findChild(view, 2131362150) != null) {
                i = 2131362152;
                if ((ConstraintLayout) ViewLookup.findChild(view, 2131362152) != null) {
                    i = 2131362170;
                    // Last of the opening presence-only checks. Passing it leads to the first
                    // lookup whose result is kept for the constructor.
                    if ((ConstraintLayout) ViewLookup.findChild(view, 2131362170) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChild(view, 2131362171);
                        i = 2131362174;
                        ConstraintLayout headerLayout = (ConstraintLayout) ViewLookup.findChild(view, 2131362174);
                        // Each found view stays in scope through the nested ifs until the final
                        // constructor call. A null at any level skips all inner blocks and lands
                        // on the throw after the nesting.
                        if (headerLayout != null) {
                            i = 2131362181;
                            if ((ConstraintLayout) ViewLookup.findChild(view, 2131362181) != null) {
                                i = 2131362184;
                                // With headerLayout and 2131362181 present but nothing at
                                // 2131362184, this test fails and the error names 2131362184.
                                ConstraintLayout contentLayout = (ConstraintLayout) ViewLookup.findChild(view, 2131362184);
                                if (contentLayout != null) {
                                    i = 2131362185;
                                    // Presence-only check on 2131362185. It gates the card lookups
                                    // but supplies no constructor argument.
                                    if ((ConstraintLayout) ViewLookup.findChild(view, 2131362185) != null) {
                                        i = 2131362279;
                                        // The cast runs before the null test, so a non-card view
                                        // here throws ClassCastException straight out of bind
                                        // rather than the missing-view message.
                                        MaterialCardView avatarCard = (MaterialCardView) ViewLookup.findChild(view, 2131362279);
                                        if (avatarCard != null) {
                                            i = 2131362285;
                                            MaterialCardView bannerCard = (MaterialCardView) ViewLookup.findChild(view, 2131362285);
                                            if (bannerCard != null) {
                                                i = 2131362327;
                                                // No cast is applied, so this lookup fails only when
                                                // the view is absent, never because of its class.
                                                View dividerView = ViewLookup.findChild(view, 2131362327);
                                                if (dividerView != null) {
                                                    i = 2131362481;
                                                    // Presence check typed as Flow, the ConstraintLayout
                                                    // virtual-layout helper. A view of another class at
                                                    // 2131362481 fails with ClassCastException.
                                                    if ((Flow) ViewLookup.findChild(view, 2131362481) != null) {
                                                        Flow flow = (Flow) ViewLookup.findChild(view, 2131362482);
                                                        Flow flow2 = (Flow) ViewLookup.findChild(view, 2131362483);
                                                        i = 2131362651;
                                                        ShapeableImageView avatarImage = (ShapeableImageView) ViewLookup.findChild(view, 2131362651);
                                                        // Example: with every earlier required view present
                                                        // and nothing at 2131362651, this test fails, every
                                                        // outer block unwinds, and the closing throw builds
                                                        // its message from i equal to 2131362651.
                                                        if (avatarImage != null) {
                                                            i = 2131362674;
                                                            ShapeableImageView badgeImage = (ShapeableImageView) ViewLookup.findChild(view, 2131362674);
                                                            if (badgeImage != null) {
                                                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewLookup.findChild(view, 2131362705);
                                                                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewLookup.findChild(view, 2131362706);
                                                                ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewLookup.findChild(view, 2131362707);
                                                                ShapeableImageView shapeableImageView4 = (ShapeableImageView) ViewLookup.findChild(view, 2131362708);
                                                                ShapeableImageView shapeableImageView5 = (ShapeableImageView) ViewLookup.findChild(view, 2131362709);
                                                                ShapeableImageView shapeableImageView6 = (ShapeableImageView) ViewLookup.findChild(view, 2131362710);
                                                                ShapeableImageView shapeableImageView7 = (ShapeableImageView) ViewLookup.findChild(view, 2131362711);
                                                                ShapeableImageView shapeableImageView8 = (ShapeableImageView) ViewLookup.findChild(view, 2131362712);
                                                                ShapeableImageView shapeableImageView9 = (ShapeableImageView) ViewLookup.findChild(view, 2131362713);
                                                                ShapeableImageView shapeableImageView10 = (ShapeableImageView) ViewLookup.findChild(view, 2131362714);
                                                                ShapeableImageView shapeableImageView11 = (ShapeableImageView) ViewLookup.findChild(view, 2131362715);
                                                                ShapeableImageView shapeableImageView12 = (ShapeableImageView) ViewLookup.findChild(view, 2131362716);
                                                                ShapeableImageView shapeableImageView13 = (ShapeableImageView) ViewLookup.findChild(view, 2131362718);
                                                                ShapeableImageView shapeableImageView14 = (ShapeableImageView) ViewLookup.findChild(view, 2131362719);
                                                                ShapeableImageView shapeableImageView15 = (ShapeableImageView) ViewLookup.findChild(view, 2131362720);
                                                                ShapeableImageView shapeableImageView16 = (ShapeableImageView) ViewLookup.findChild(view, 2131362721);
                                                                ShapeableImageView shapeableImageView17 = (ShapeableImageView) ViewLookup.findChild(view, 2131362722);
                                                                i = 2131362761;
                                                                ShapeableImageView coverImage = (ShapeableImageView) ViewLookup.findChild(view, 2131362761);
                                                                if (coverImage != null) {
                                                                    i = 2131362842;
                                                                    // Text lookups start here and keep the same
                                                                    // assign-then-check order used for the layout
                                                                    // containers.
                                                                    MaterialTextView titleText = (MaterialTextView) ViewLookup.findChild(view, 2131362842);
                                                                    if (titleText != null) {
                                                                        i = 2131362843;
                                                                        MaterialTextView subtitleText = (MaterialTextView) ViewLookup.findChild(view, 2131362843);
                                                                        if (subtitleText != null) {
                                                                            i = 2131363006;
                                                                            MaterialTextView bioText = (MaterialTextView) ViewLookup.findChild(view, 2131363006);
                                                                            if (bioText != null) {
                                                                                i = 2131363056;
                                                                                // First LinearLayoutCompat row. Rows and
                                                                                // ConstraintLayouts alternate below, each cast to
                                                                                // its declared class before the null test.
                                                                                LinearLayoutCompat menuRowOne = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363056);
                                                                                if (menuRowOne != null) {
                                                                                    i = 2131363057;
                                                                                    LinearLayoutCompat menuRowTwo = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363057);
                                                                                    if (menuRowTwo != null) {
                                                                                        i = 2131363059;
                                                                                        LinearLayoutCompat menuRowThree = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363059);
                                                                                        if (menuRowThree != null) {
                                                                                            i = 2131363088;
                                                                                            LinearLayoutCompat menuRowFour = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363088);
                                                                                            if (menuRowFour != null) {
                                                                                                i = 2131363089;
                                                                                                LinearLayoutCompat menuRowFive = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363089);
                                                                                                if (menuRowFive != null) {
                                                                                                    i = 2131363093;
                                                                                                    // Two ConstraintLayout checks, 2131363093 and then
                                                                                                    // 2131363094, sit between the two runs of rows.
                                                                                                    ConstraintLayout actionsLayout = (ConstraintLayout) ViewLookup.findChild(view, 2131363093);
                                                                                                    if (actionsLayout != null) {
                                                                                                        i = 2131363094;
                                                                                                        ConstraintLayout detailsLayout = (ConstraintLayout) ViewLookup.findChild(view, 2131363094);
                                                                                                        if (detailsLayout != null) {
                                                                                                            i = 2131363128;
                                                                                                            LinearLayoutCompat menuRowSix = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363128);
                                                                                                            if (menuRowSix != null) {
                                                                                                                i = 2131363129;
                                                                                                                LinearLayoutCompat menuRowSeven = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363129);
                                                                                                                if (menuRowSeven != null) {
                                                                                                                    i = 2131363134;
                                                                                                                    LinearLayoutCompat settingsRow = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363134);
                                                                                                                    // settingsRow must be found before the walk moves on
                                                                                                                    // to followersRow at 2131363164.
                                                                                                                    if (settingsRow != null) {
                                                                                                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363136);
                                                                                                                        i = 2131363164;
                                                                                                                        LinearLayoutCompat followersRow = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363164);
                                                                                                                        if (followersRow != null) {
                                                                                                                            i = 2131363171;
                                                                                                                            LinearLayoutCompat postsRow = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363171);
                                                                                                                            if (postsRow != null) {
                                                                                                                                i = 2131363180;
                                                                                                                                LinearLayoutCompat logoutRow = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363180);
                                                                                                                                if (logoutRow != null) {
                                                                                                                                    i = 2131363181;
                                                                                                                                    LinearLayoutCompat likesRow = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363181);
                                                                                                                                    if (likesRow != null) {
                                                                                                                                        i = 2131363186;
                                                                                                                                        ConstraintLayout extraLayout = (ConstraintLayout) ViewLookup.findChild(view, 2131363186);
                                                                                                                                        // extraLayout has to be present before statsRow and
                                                                                                                                        // the two presence-only rows are checked.
                                                                                                                                        if (extraLayout != null) {
                                                                                                                                            i = 2131363198;
                                                                                                                                            LinearLayoutCompat statsRow = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363198);
                                                                                                                                            if (statsRow != null) {
                                                                                                                                                i = 2131363203;
                                                                                                                                                // First of two presence-only LinearLayoutCompat
                                                                                                                                                // checks, 2131363203 and then 2131363206. Both must
                                                                                                                                                // exist, though neither is passed to the
                                                                                                                                                // constructor.
                                                                                                                                                if ((LinearLayoutCompat) ViewLookup.findChild(view, 2131363203) != null) {
                                                                                                                                                    i = 2131363206;
                                                                                                                                                    // Second presence-only row check. If 2131363203 was
                                                                                                                                                    // found but 2131363206 is missing, i is 2131363206
                                                                                                                                                    // when the throw is reached.
                                                                                                                                                    if ((LinearLayoutCompat) ViewLookup.findChild(view, 2131363206) != null) {
                                                                                                                                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363207);
                                                                                                                                                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363208);
                                                                                                                                                        i = 2131363236;
                                                                                                                                                        LinearLayoutCompat followingRow = (LinearLayoutCompat) ViewLookup.findChild(view, 2131363236);
                                                                                                                                                        // followingRow is the last LinearLayoutCompat in the
                                                                                                                                                        // walk. Its miss reports 2131363236.
                                                                                                                                                        if (followingRow != null) {
                                                                                                                                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewLookup.findChild(view, 2131363272);
                                                                                                                                                            i = 2131363401;
                                                                                                                                                            // Presence-only check typed as NestedScrollView.
                                                                                                                                                            // footerLayout is looked up only once a
                                                                                                                                                            // NestedScrollView sits at 2131363401.
                                                                                                                                                            if ((NestedScrollView) ViewLookup.findChild(view, 2131363401) != null) {
                                                                                                                                                                i = 2131363771;
                                                                                                                                                                ConstraintLayout footerLayout = (ConstraintLayout) ViewLookup.findChild(view, 2131363771);
                                                                                                                                                                // footerLayout must exist before any label is tried.
                                                                                                                                                                if (footerLayout != null) {
                                                                                                                                                                    MaterialTextView materialTextView = (MaterialTextView) ViewLookup.findChild(view, 2131364080);
                                                                                                                                                                    i = 2131364106;
                                                                                                                                                                    // The label run begins. Each label repeats the same
                                                                                                                                                                    // pattern: set i to its id, look it up, and nest the
                                                                                                                                                                    // rest of the walk inside its if.
                                                                                                                                                                    MaterialTextView labelOne = (MaterialTextView) ViewLookup.findChild(view, 2131364106);
                                                                                                                                                                    if (labelOne != null) {
                                                                                                                                                                        i = 2131364107;
                                                                                                                                                                        MaterialTextView labelTwo = (MaterialTextView) ViewLookup.findChild(view, 2131364107);
                                                                                                                                                                        if (labelTwo != null) {
                                                                                                                                                                            i = 2131364110;
                                                                                                                                                                            MaterialTextView labelThree = (MaterialTextView) ViewLookup.findChild(view, 2131364110);
                                                                                                                                                                            if (labelThree != null) {
                                                                                                                                                                                i = 2131364145;
                                                                                                                                                                                MaterialTextView labelFour = (MaterialTextView) ViewLookup.findChild(view, 2131364145);
                                                                                                                                                                                if (labelFour != null) {
                                                                                                                                                                                    i = 2131364176;
                                                                                                                                                                                    MaterialTextView labelFive = (MaterialTextView) ViewLookup.findChild(view, 2131364176);
                                                                                                                                                                                    // From this point on, a missing label reports its
                                                                                                                                                                                    // own id while every earlier label is known to be
                                                                                                                                                                                    // present.
                                                                                                                                                                                    if (labelFive != null) {
                                                                                                                                                                                        i = 2131364177;
                                                                                                                                                                                        MaterialTextView labelSix = (MaterialTextView) ViewLookup.findChild(view, 2131364177);
                                                                                                                                                                                        if (labelSix != null) {
                                                                                                                                                                                            i = 2131364299;
                                                                                                                                                                                            MaterialTextView labelSeven = (MaterialTextView) ViewLookup.findChild(view, 2131364299);
                                                                                                                                                                                            if (labelSeven != null) {
                                                                                                                                                                                                i = 2131364300;
                                                                                                                                                                                                MaterialTextView labelEight = (MaterialTextView) ViewLookup.findChild(view, 2131364300);
                                                                                                                                                                                                if (labelEight != null) {
                                                                                                                                                                                                    i = 2131364306;
                                                                                                                                                                                                    MaterialTextView labelNine = (MaterialTextView) ViewLookup.findChild(view, 2131364306);
                                                                                                                                                                                                    if (labelNine != null) {
                                                                                                                                                                                                        i = 2131364308;
                                                                                                                                                                                                        MaterialTextView labelTen = (MaterialTextView) ViewLookup.findChild(view, 2131364308);
                                                                                                                                                                                                        // A null for labelTen leaves i at 2131364308, and
                                                                                                                                                                                                        // the throw at the end of the method reports that
                                                                                                                                                                                                        // id.
                                                                                                                                                                                                        if (labelTen != null) {
                                                                                                                                                                                                            i = 2131364314;
                                                                                                                                                                                                            MaterialTextView labelEleven = (MaterialTextView) ViewLookup.findChild(view, 2131364314);
                                                                                                                                                                                                            if (labelEleven != null) {
                                                                                                                                                                                                                i = 2131364353;
                                                                                                                                                                                                                MaterialTextView labelTwelve = (MaterialTextView) ViewLookup.findChild(view, 2131364353);
                                                                                                                                                                                                                if (labelTwelve != null) {
                                                                                                                                                                                                                    i = 2131364356;
                                                                                                                                                                                                                    MaterialTextView labelThirteen = (MaterialTextView) ViewLookup.findChild(view, 2131364356);
                                                                                                                                                                                                                    if (labelThirteen != null) {
                                                                                                                                                                                                                        i = 2131364395;
                                                                                                                                                                                                                        MaterialTextView labelFourteen = (MaterialTextView) ViewLookup.findChild(view, 2131364395);
                                                                                                                                                                                                                        if (labelFourteen != null) {
                                                                                                                                                                                                                            i = 2131364413;
                                                                                                                                                                                                                            MaterialTextView labelFifteen = (MaterialTextView) ViewLookup.findChild(view, 2131364413);
                                                                                                                                                                                                                            // Halfway point of the label run. Failure handling
                                                                                                                                                                                                                            // is unchanged: exit the nesting and throw with i.
                                                                                                                                                                                                                            if (labelFifteen != null) {
                                                                                                                                                                                                                                i = 2131364432;
                                                                                                                                                                                                                                MaterialTextView labelSixteen = (MaterialTextView) ViewLookup.findChild(view, 2131364432);
                                                                                                                                                                                                                                if (labelSixteen != null) {
                                                                                                                                                                                                                                    i = 2131364433;
                                                                                                                                                                                                                                    MaterialTextView labelSeventeen = (MaterialTextView) ViewLookup.findChild(view, 2131364433);
                                                                                                                                                                                                                                    if (labelSeventeen != null) {
                                                                                                                                                                                                                                        i = 2131364478;
                                                                                                                                                                                                                                        MaterialTextView labelEighteen = (MaterialTextView) ViewLookup.findChild(view, 2131364478);
                                                                                                                                                                                                                                        if (labelEighteen != null) {
                                                                                                                                                                                                                                            i = 2131364489;
                                                                                                                                                                                                                                            MaterialTextView labelNineteen = (MaterialTextView) ViewLookup.findChild(view, 2131364489);
                                                                                                                                                                                                                                            if (labelNineteen != null) {
                                                                                                                                                                                                                                                i = 2131364491;
                                                                                                                                                                                                                                                MaterialTextView labelTwenty = (MaterialTextView) ViewLookup.findChild(view, 2131364491);
                                                                                                                                                                                                                                                // labelTwenty is required before labelTwentyOne and
                                                                                                                                                                                                                                                // the presence check at 2131364497.
                                                                                                                                                                                                                                                if (labelTwenty != null) {
                                                                                                                                                                                                                                                    i = 2131364494;
                                                                                                                                                                                                                                                    MaterialTextView labelTwentyOne = (MaterialTextView) ViewLookup.findChild(view, 2131364494);
                                                                                                                                                                                                                                                    if (labelTwentyOne != null) {
                                                                                                                                                                                                                                                        i = 2131364497;
                                                                                                                                                                                                                                                        // Presence-only MaterialTextView check at
                                                                                                                                                                                                                                                        // 2131364497, placed between labelTwentyOne and
                                                                                                                                                                                                                                                        // labelTwentyTwo.
                                                                                                                                                                                                                                                        if ((MaterialTextView) ViewLookup.findChild(view, 2131364497) != null) {
                                                                                                                                                                                                                                                            MaterialTextView materialTextView2 = (MaterialTextView) ViewLookup.findChild(view, 2131364498);
                                                                                                                                                                                                                                                            i = 2131364510;
                                                                                                                                                                                                                                                            MaterialTextView labelTwentyTwo = (MaterialTextView) ViewLookup.findChild(view, 2131364510);
                                                                                                                                                                                                                                                            if (labelTwentyTwo != null) {
                                                                                                                                                                                                                                                                i = 2131364558;
                                                                                                                                                                                                                                                                MaterialTextView valueOne = (MaterialTextView) ViewLookup.findChild(view, 2131364558);
                                                                                                                                                                                                                                                                // The value texts start here and follow the same
                                                                                                                                                                                                                                                                // shared-i failure reporting as the labels.
                                                                                                                                                                                                                                                                if (valueOne != null) {
                                                                                                                                                                                                                                                                    i = 2131364569;
                                                                                                                                                                                                                                                                    MaterialTextView valueTwo = (MaterialTextView) ViewLookup.findChild(view, 2131364569);
                                                                                                                                                                                                                                                                    if (valueTwo != null) {
                                                                                                                                                                                                                                                                        i = 2131364587;
                                                                                                                                                                                                                                                                        MaterialTextView valueThree = (MaterialTextView) ViewLookup.findChild(view, 2131364587);
                                                                                                                                                                                                                                                                        if (valueThree != null) {
                                                                                                                                                                                                                                                                            i = 2131364605;
                                                                                                                                                                                                                                                                            MaterialTextView valueFour = (MaterialTextView) ViewLookup.findChild(view, 2131364605);
                                                                                                                                                                                                                                                                            // valueFour is the last check that reports through
                                                                                                                                                                                                                                                                            // i. Inside this block, bind either throws or
                                                                                                                                                                                                                                                                            // returns, so the closing throw is reached only from
                                                                                                                                                                                                                                                                            // a failed numeric check.
                                                                                                                                                                                                                                                                            if (valueFour != null) {
                                                                                                                                                                                                                                                                                // From here, lookups use R.id constants and throw on
                                                                                                                                                                                                                                                                                // the spot. Order still decides which missing view
                                                                                                                                                                                                                                                                                // gets reported: the first absent one in this list.
                                                                                                                                                                                                                                                                                final MaterialTextView profileTitle = (MaterialTextView) ViewLookup.findChild(view, R.id.profileTitle);
                                                                                                                                                                                                                                                                                if (profileTitle == null) {
                                                                                                                                                                                                                                                                                  // getResourceName returns the full
                                                                                                                                                                                                                                                                                  // package:type/entry name, so the message identifies
                                                                                                                                                                                                                                                                                  // the view even though its id never appears as a
                                                                                                                                                                                                                                                                                  // literal here.
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.profileTitle)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView settingsTitle = (MaterialTextView) ViewLookup.findChild(view, R.id.settingsTitle);
                                                                                                                                                                                                                                                                                if (settingsTitle == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.settingsTitle)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView settingsLabel = (MaterialTextView) ViewLookup.findChild(view, R.id.settingsLabel);
                                                                                                                                                                                                                                                                                if (settingsLabel == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.settingsLabel)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView accountText = (MaterialTextView) ViewLookup.findChild(view, R.id.accountText);
                                                                                                                                                                                                                                                                                if (accountText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.accountText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView securityText = (MaterialTextView) ViewLookup.findChild(view, R.id.securityText);
                                                                                                                                                                                                                                                                                if (securityText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.securityText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView identityText = (MaterialTextView) ViewLookup.findChild(view, R.id.identityText);
                                                                                                                                                                                                                                                                                if (identityText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.identityText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView preferencesText = (MaterialTextView) ViewLookup.findChild(view, R.id.preferencesText);
                                                                                                                                                                                                                                                                                if (preferencesText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.preferencesText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView notificationText = (MaterialTextView) ViewLookup.findChild(view, R.id.notificationText);
                                                                                                                                                                                                                                                                                if (notificationText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.notificationText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView transactionsText = (MaterialTextView) ViewLookup.findChild(view, R.id.transactionsText);
                                                                                                                                                                                                                                                                                if (transactionsText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transactionsText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView ordersText = (MaterialTextView) ViewLookup.findChild(view, R.id.ordersText);
                                                                                                                                                                                                                                                                                if (ordersText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ordersText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView helpText = (MaterialTextView) ViewLookup.findChild(view, R.id.helpText);
                                                                                                                                                                                                                                                                                if (helpText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.helpText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView aboutUsText = (MaterialTextView) ViewLookup.findChild(view, R.id.aboutUsText);
                                                                                                                                                                                                                                                                                if (aboutUsText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.aboutUsText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView clearCacheText = (MaterialTextView) ViewLookup.findChild(view, R.id.clearCacheText);
                                                                                                                                                                                                                                                                                if (clearCacheText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.clearCacheText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                // Same throw-on-miss pattern as the text views
                                                                                                                                                                                                                                                                                // before it. loginHalf is required, and nothing
                                                                                                                                                                                                                                                                                // below runs if it is absent.
                                                                                                                                                                                                                                                                                final MaterialTextView loginHalf = (MaterialTextView) ViewLookup.findChild(view, R.id.loginHalf);
                                                                                                                                                                                                                                                                                if (loginHalf == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loginHalf)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView welcomeText = (MaterialTextView) ViewLookup.findChild(view, R.id.welcomeText);
                                                                                                                                                                                                                                                                                if (welcomeText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.welcomeText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                // The guest text views are checked like all the
                                                                                                                                                                                                                                                                                // others. Their absence throws exactly as for the
                                                                                                                                                                                                                                                                                // non-guest versions.
                                                                                                                                                                                                                                                                                final MaterialTextView guestPreferencesText = (MaterialTextView) ViewLookup.findChild(view, R.id.guestPreferencesText);
                                                                                                                                                                                                                                                                                if (guestPreferencesText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.guestPreferencesText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView guestHelpText = (MaterialTextView) ViewLookup.findChild(view, R.id.guestHelpText);
                                                                                                                                                                                                                                                                                if (guestHelpText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.guestHelpText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView guestAboutUsText = (MaterialTextView) ViewLookup.findChild(view, R.id.guestAboutUsText);
                                                                                                                                                                                                                                                                                if (guestAboutUsText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.guestAboutUsText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView guestClearCacheText = (MaterialTextView) ViewLookup.findChild(view, R.id.guestClearCacheText);
                                                                                                                                                                                                                                                                                if (guestClearCacheText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.guestClearCacheText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                // inviteFriendsText starts the last few text lookups
                                                                                                                                                                                                                                                                                // before previewLayout.
                                                                                                                                                                                                                                                                                final MaterialTextView inviteFriendsText = (MaterialTextView) ViewLookup.findChild(view, R.id.inviteFriendsText);
                                                                                                                                                                                                                                                                                if (inviteFriendsText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.inviteFriendsText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView rewardsText = (MaterialTextView) ViewLookup.findChild(view, R.id.rewardsText);
                                                                                                                                                                                                                                                                                if (rewardsText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rewardsText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView registerEarnText = (MaterialTextView) ViewLookup.findChild(view, R.id.registerEarnText);
                                                                                                                                                                                                                                                                                if (registerEarnText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.registerEarnText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                final MaterialTextView newUsersText = (MaterialTextView) ViewLookup.findChild(view, R.id.newUsersText);
                                                                                                                                                                                                                                                                                if (newUsersText == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.newUsersText)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                // Final lookup and the only ConstraintLayout in the
                                                                                                                                                                                                                                                                                // R.id group. Success here means every required view
                                                                                                                                                                                                                                                                                // has been found.
                                                                                                                                                                                                                                                                                final ConstraintLayout previewLayout = (ConstraintLayout) ViewLookup.findChild(view, R.id.previewLayout);
                                                                                                                                                                                                                                                                                if (previewLayout == null) {
                                                                                                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.previewLayout)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                // Arguments line up one-to-one with the
                                                                                                                                                                                                                                                                                // constructor's parameter list. view itself fills
                                                                                                                                                                                                                                                                                // rootLayout after a cast to ConstraintLayout, the
                                                                                                                                                                                                                                                                                // only place where the root's class is checked, so a
                                                                                                                                                                                                                                                                                // non-ConstraintLayout root fails only here, after
                                                                                                                                                                                                                                                                                // all lookups.
                                                                                                                                                                                                                                                                                return new ActivityProfileNewBinding((ConstraintLayout) view, headerLayout, contentLayout, avatarCard, bannerCard, dividerView, avatarImage, badgeImage, coverImage, titleText, subtitleText, bioText, menuRowOne, menuRowTwo, menuRowThree, menuRowFour, menuRowFive, actionsLayout, detailsLayout, menuRowSix, menuRowSeven, settingsRow, followersRow, postsRow, logoutRow, likesRow, extraLayout, statsRow, followingRow, footerLayout, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen, labelEleven, labelTwelve, labelThirteen, labelFourteen, labelFifteen, labelSixteen, labelSeventeen, labelEighteen, labelNineteen, labelTwenty, labelTwentyOne, labelTwentyTwo, valueOne, valueTwo, valueThree, valueFour, profileTitle, settingsTitle, settingsLabel, accountText, securityText, identityText, preferencesText, notificationText, transactionsText, ordersText, helpText, aboutUsText, clearCacheText, loginHalf, welcomeText, guestPreferencesText, guestHelpText, guestAboutUsText, guestClearCacheText, inviteFriendsText, rewardsText, registerEarnText, newUsersText, previewLayout);
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any numeric-id check fails, with i naming the id that was being
        // checked. The NullPointerException is thrown on purpose as the missing-view signal, not
        // from dereferencing null, and getResourceName turns i into readable package:type/entry
        // text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and no attaching, so the result has no parent and the caller must
     * add getRoot to a hierarchy itself. Lookup and failure rules are the same as in the
     * three-argument form.
     */
    public static ActivityProfileNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates and binds in one call. viewGroup may be null only when z is false, because z true
     * calls viewGroup.addView on it.
     */
    public static ActivityProfileNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater always gets attachToRoot false. When LayoutInflater attaches, it returns
        // the parent rather than the new view, so attaching by hand keeps the inflated view as the
        // value bind receives. Passing viewGroup as the parent still lets the inflater build the
        // new view's layout parameters from it.
        View viewInflate = layoutInflater.inflate(2131558479, viewGroup, false);
        // The view is attached before bind runs, so if bind then throws for a missing view, the
        // inflated view stays added to viewGroup.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // bind receives the inflated view itself, never viewGroup, which is why getRoot returns
        // the layout's own root even when it is attached.
        return bind(viewInflate);
    }
}
