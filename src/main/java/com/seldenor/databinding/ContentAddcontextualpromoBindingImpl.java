/*
 * Binds one screen layout, spread over 170 binding slots, to an AddHobbiessViewModel, and turns
 * taps on 155 views into calls on that model. Construction maps the view tree into slots, passes
 * the typed views to the superclass, and clears their binding tags. It also wraps one included
 * progress-bar layout as a child binding and creates one OnClickListener per tappable view, each
 * with its own source id. The first executeBindings after invalidateAll attaches those listeners.
 * Every tap then comes back through _internalCallbackOnClick, which hands the tapped View to
 * AddHobbiesActions on whatever view model is current at that moment. Dirty flags, guarded by
 * synchronized(this), record pending work, and each pass also drives the included binding.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.viewmodel.adddetail.AddHobbiessViewModel;
import com.wefika.flowlayout.FlowLayout;

public class ContentAddcontextualpromoBindingImpl extends ContentAddcontextualpromoBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout: the static block builds it with 170 slots and records
     * that R.layout.progress_bar, under the view in slot 0, binds into slot 156. The constructor
     * then reads a ProgressBarBinding from bindings[156].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots 157 through 169 so mapBindings stores those views at fixed
     * positions; the private constructor reads them back by these numbers, e.g.
     * R.id.language_flow_layout to slot 168, cast to FlowLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the binding array, the root RelativeLayout under which the include in slot 156 is
     * registered.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Binding of the included progress-bar layout from slot 156; kept in step with this binding by
     * setContainedBinding, executeBindings, hasPendingBindings, invalidateAll and
     * setLifecycleOwner.
     */
    @NonNull

    private final ProgressBarBinding mboundView01;
    /**
     * One listener per tappable view, 155 in all. Each mCallbackN carries source id N minus 181,
     * so mCallback205 reports 24, and _internalCallbackOnClick switches on that id. They are final
     * and set once in the constructor, so every executeBindings pass that attaches listeners
     * reuses the same instances.
     */
    private final View.OnClickListener mCallback205;
    private final View.OnClickListener mCallback314;
    private final View.OnClickListener mCallback217;
    private final View.OnClickListener mCallback302;
    private final View.OnClickListener mCallback326;
    private final View.OnClickListener mCallback188;
    private final View.OnClickListener mCallback285;
    private final View.OnClickListener mCallback297;
    private final View.OnClickListener mCallback261;
    private final View.OnClickListener mCallback273;
    private final View.OnClickListener mCallback229;
    private final View.OnClickListener mCallback206;
    private final View.OnClickListener mCallback327;
    private final View.OnClickListener mCallback303;
    private final View.OnClickListener mCallback315;
    private final View.OnClickListener mCallback298;
    private final View.OnClickListener mCallback189;
    private final View.OnClickListener mCallback274;
    private final View.OnClickListener mCallback286;
    private final View.OnClickListener mCallback250;
    private final View.OnClickListener mCallback262;
    private final View.OnClickListener mCallback218;
    private final View.OnClickListener mCallback227;
    private final View.OnClickListener mCallback336;
    private final View.OnClickListener mCallback239;
    private final View.OnClickListener mCallback324;
    private final View.OnClickListener mCallback203;
    private final View.OnClickListener mCallback215;
    private final View.OnClickListener mCallback300;
    private final View.OnClickListener mCallback312;
    private final View.OnClickListener mCallback186;
    private final View.OnClickListener mCallback198;
    private final View.OnClickListener mCallback283;
    private final View.OnClickListener mCallback295;
    private final View.OnClickListener mCallback271;
    private final View.OnClickListener mCallback216;
    private final View.OnClickListener mCallback325;
    private final View.OnClickListener mCallback228;
    private final View.OnClickListener mCallback313;
    private final View.OnClickListener mCallback204;
    private final View.OnClickListener mCallback301;
    private final View.OnClickListener mCallback199;
    private final View.OnClickListener mCallback296;
    private final View.OnClickListener mCallback187;
    private final View.OnClickListener mCallback272;
    private final View.OnClickListener mCallback284;
    private final View.OnClickListener mCallback260;
    private final View.OnClickListener mCallback289;
    private final View.OnClickListener mCallback265;
    private final View.OnClickListener mCallback277;
    private final View.OnClickListener mCallback241;
    private final View.OnClickListener mCallback253;
    private final View.OnClickListener mCallback209;
    private final View.OnClickListener mCallback318;
    private final View.OnClickListener mCallback306;
    private final View.OnClickListener mCallback278;
    private final View.OnClickListener mCallback254;
    private final View.OnClickListener mCallback266;
    private final View.OnClickListener mCallback230;
    private final View.OnClickListener mCallback242;
    private final View.OnClickListener mCallback307;
    private final View.OnClickListener mCallback319;
    private final View.OnClickListener mCallback304;
    private final View.OnClickListener mCallback316;
    private final View.OnClickListener mCallback287;
    private final View.OnClickListener mCallback299;
    private final View.OnClickListener mCallback263;
    private final View.OnClickListener mCallback275;
    private final View.OnClickListener mCallback251;
    private final View.OnClickListener mCallback328;
    private final View.OnClickListener mCallback207;
    private final View.OnClickListener mCallback219;
    private final View.OnClickListener mCallback305;
    private final View.OnClickListener mCallback276;
    private final View.OnClickListener mCallback288;
    private final View.OnClickListener mCallback252;
    private final View.OnClickListener mCallback264;
    private final View.OnClickListener mCallback240;
    private final View.OnClickListener mCallback329;
    private final View.OnClickListener mCallback317;
    private final View.OnClickListener mCallback208;
    private final View.OnClickListener mCallback269;
    private final View.OnClickListener mCallback245;
    private final View.OnClickListener mCallback257;
    private final View.OnClickListener mCallback221;
    private final View.OnClickListener mCallback233;
    private final View.OnClickListener mCallback330;
    private final View.OnClickListener mCallback192;
    private final View.OnClickListener mCallback258;
    private final View.OnClickListener mCallback234;
    private final View.OnClickListener mCallback246;
    private final View.OnClickListener mCallback331;
    private final View.OnClickListener mCallback210;
    private final View.OnClickListener mCallback222;
    private final View.OnClickListener mCallback193;
    private final View.OnClickListener mCallback290;
    private final View.OnClickListener mCallback267;
    private final View.OnClickListener mCallback279;
    private final View.OnClickListener mCallback243;
    private final View.OnClickListener mCallback255;
    private final View.OnClickListener mCallback231;
    private final View.OnClickListener mCallback308;
    private final View.OnClickListener mCallback256;
    private final View.OnClickListener mCallback268;
    private final View.OnClickListener mCallback232;
    private final View.OnClickListener mCallback244;
    private final View.OnClickListener mCallback220;
    private final View.OnClickListener mCallback191;
    private final View.OnClickListener mCallback190;
    private final View.OnClickListener mCallback309;
    private final View.OnClickListener mCallback249;
    private final View.OnClickListener mCallback225;
    private final View.OnClickListener mCallback237;
    private final View.OnClickListener mCallback201;
    private final View.OnClickListener mCallback310;
    private final View.OnClickListener mCallback213;
    private final View.OnClickListener mCallback334;
    private final View.OnClickListener mCallback322;
    private final View.OnClickListener mCallback184;
    private final View.OnClickListener mCallback196;
    private final View.OnClickListener mCallback281;
    private final View.OnClickListener mCallback293;
    private final View.OnClickListener mCallback238;
    private final View.OnClickListener mCallback335;
    private final View.OnClickListener mCallback214;
    private final View.OnClickListener mCallback226;
    private final View.OnClickListener mCallback202;
    private final View.OnClickListener mCallback323;
    private final View.OnClickListener mCallback311;
    private final View.OnClickListener mCallback197;
    private final View.OnClickListener mCallback294;
    private final View.OnClickListener mCallback185;
    private final View.OnClickListener mCallback270;
    private final View.OnClickListener mCallback282;
    private final View.OnClickListener mCallback247;
    private final View.OnClickListener mCallback259;
    private final View.OnClickListener mCallback223;
    private final View.OnClickListener mCallback332;
    private final View.OnClickListener mCallback235;
    private final View.OnClickListener mCallback320;
    private final View.OnClickListener mCallback211;
    private final View.OnClickListener mCallback182;
    private final View.OnClickListener mCallback194;
    private final View.OnClickListener mCallback291;
    private final View.OnClickListener mCallback236;
    private final View.OnClickListener mCallback248;
    private final View.OnClickListener mCallback212;
    private final View.OnClickListener mCallback321;
    private final View.OnClickListener mCallback224;
    private final View.OnClickListener mCallback200;
    private final View.OnClickListener mCallback333;
    private final View.OnClickListener mCallback195;
    private final View.OnClickListener mCallback292;
    private final View.OnClickListener mCallback183;
    private final View.OnClickListener mCallback280;

    /**
     * Bit set of pending work, read and written only under synchronized(this): invalidateAll sets
     * 0x2, which makes executeBindings attach listeners, and setViewModel ORs in 0x1. It starts as
     * -1L, every bit set, until the constructor's closing invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // 170 is the same slot count the public constructor passes to mapBindings; every slot
        // number used in this class, the largest being 169, must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(170);
        // Arguments line up by position: the include sits inside slot 0, is tagged progress_bar,
        // lands in slot 156 and uses layout R.layout.progress_bar; the three arrays are parallel,
        // one entry per include.
        sIncludes.setIncludes(
                0
                , new String[] {"progress_bar"}
                , new int[] {156}
                , new int[] {R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();

        // Slots 157 to 169 start right after 156, the slot taken by the include, so no two views
        // share a slot; e.g. R.id.booksLayout goes to slot 162, which the constructor casts to
        // ScrollView.
        sViewsWithIds.put(R.id.flow_parent, 157);
        sViewsWithIds.put(R.id.contextualPromoTitle, 158);
        sViewsWithIds.put(R.id.hobbiesLayout, 159);
        sViewsWithIds.put(R.id.interestLayout, 160);
        sViewsWithIds.put(R.id.musicLayout, 161);
        sViewsWithIds.put(R.id.booksLayout, 162);
        sViewsWithIds.put(R.id.sportsLayout, 163);
        sViewsWithIds.put(R.id.moviesLayout, 164);
        sViewsWithIds.put(R.id.cuisineLayout, 165);
        sViewsWithIds.put(R.id.dressLayout, 166);
        sViewsWithIds.put(R.id.languageLayout, 167);
        sViewsWithIds.put(R.id.language_flow_layout, 168);
        sViewsWithIds.put(R.id.layout_bottom, 169);
    }

    /**
     * Public entry point: mapBindings scans the root into a 170-element array, using sIncludes and
     * sViewsWithIds to place the include and the id-bearing views, then the private constructor
     * unpacks that array. bindingComponent may be null, as its annotation allows.
     */
    public ContentAddcontextualpromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, ViewDataBinding
                        .mapBindings(
                                bindingComponent, root, 170, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the slot array in a fixed order: typed views go to the superclass, bound views lose
     * their tags, the include is linked as a child, the root is tagged, listeners are created, and
     * invalidateAll comes last so every field is assigned before any rebind is requested.
     */
    private ContentAddcontextualpromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type expected at that argument position: slot 1 as ImageView,
        // 157 and 169 as LinearLayout, 168 as FlowLayout, 159 to 167 as ScrollView, and the rest
        // as TextView. The casts are checked at runtime, so a layout edit that changes a view's
        // type or slot throws ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[118], (TextView) bindings[2], (TextView) bindings[102], (TextView) bindings[89],
                (TextView) bindings[38], (TextView) bindings[98], (TextView) bindings[40], (TextView) bindings[129], (TextView) bindings[5],
                (TextView) bindings[146], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[77], (TextView) bindings[81],
                (TextView) bindings[80], (TextView) bindings[127], (TextView) bindings[145], (TextView) bindings[96], (TextView) bindings[60],
                (TextView) bindings[50], (TextView) bindings[36], (ScrollView) bindings[162], (TextView) bindings[75], (TextView) bindings[99],
                (TextView) bindings[76], (TextView) bindings[155], (TextView) bindings[91], (TextView) bindings[87], (TextView) bindings[132],
                (TextView) bindings[88], (TextView) bindings[116], (TextView) bindings[109], (TextView) bindings[73], (ImageView) bindings[1],
                (TextView) bindings[13], (TextView) bindings[103], (TextView) bindings[63], (TextView) bindings[35], (TextView) bindings[158],
                (TextView) bindings[119], (TextView) bindings[7], (TextView) bindings[78], (TextView) bindings[12], (ScrollView) bindings[165],
                (TextView) bindings[83], (TextView) bindings[3], (TextView) bindings[133], (TextView) bindings[41], (TextView) bindings[42],
                (TextView) bindings[106], (TextView) bindings[105], (ScrollView) bindings[166], (TextView) bindings[136], (TextView) bindings[111],
                (TextView) bindings[134], (TextView) bindings[70], (TextView) bindings[43], (TextView) bindings[18], (TextView) bindings[20],
                (LinearLayout) bindings[157], (TextView) bindings[79], (TextView) bindings[10], (TextView) bindings[44], (TextView) bindings[90],
                (TextView) bindings[14], (TextView) bindings[123], (TextView) bindings[142], (TextView) bindings[24], (TextView) bindings[46],
                (TextView) bindings[138], (TextView) bindings[45], (TextView) bindings[71], (ScrollView) bindings[159], (TextView) bindings[86],
                (TextView) bindings[108], (TextView) bindings[51], (TextView) bindings[66], (TextView) bindings[130], (TextView) bindings[48],
                (TextView) bindings[49], (ScrollView) bindings[160], (TextView) bindings[32], (TextView) bindings[120], (TextView) bindings[52],
                (TextView) bindings[92], (TextView) bindings[141], (TextView) bindings[147], (TextView) bindings[122], (TextView) bindings[148],
                (TextView) bindings[149], (FlowLayout) bindings[168], (ScrollView) bindings[167], (LinearLayout) bindings[169],
                (TextView) bindings[33], (TextView) bindings[67], (TextView) bindings[61], (TextView) bindings[139], (TextView) bindings[143],
                (TextView) bindings[93], (TextView) bindings[150], (TextView) bindings[121], (TextView) bindings[114], (TextView) bindings[30],
                (ScrollView) bindings[164], (TextView) bindings[124], (TextView) bindings[28], (TextView) bindings[9], (ScrollView) bindings[161],
                (TextView) bindings[11], (TextView) bindings[112], (TextView) bindings[131], (TextView) bindings[115], (TextView) bindings[59],
                (TextView) bindings[21], (TextView) bindings[151], (TextView) bindings[4], (TextView) bindings[19], (TextView) bindings[15],
                (TextView) bindings[68], (TextView) bindings[6], (TextView) bindings[69], (TextView) bindings[31], (TextView) bindings[53],
                (TextView) bindings[125], (TextView) bindings[152], (TextView) bindings[8], (TextView) bindings[47], (TextView) bindings[126],
                (TextView) bindings[54], (TextView) bindings[27], (TextView) bindings[55], (TextView) bindings[64], (TextView) bindings[104],
                (TextView) bindings[107], (TextView) bindings[65], (TextView) bindings[94], (TextView) bindings[72], (TextView) bindings[110],
                (TextView) bindings[62], (TextView) bindings[153], (TextView) bindings[22], (TextView) bindings[37], (TextView) bindings[117],
                (TextView) bindings[23], (ScrollView) bindings[163], (TextView) bindings[95], (TextView) bindings[56], (TextView) bindings[128],
                (TextView) bindings[85], (TextView) bindings[97], (TextView) bindings[137], (TextView) bindings[57], (TextView) bindings[34],
                (TextView) bindings[140], (TextView) bindings[84], (TextView) bindings[39], (TextView) bindings[74], (TextView) bindings[25],
                (TextView) bindings[154], (TextView) bindings[144], (TextView) bindings[82], (TextView) bindings[100], (TextView) bindings[58],
                (TextView) bindings[135], (TextView) bindings[113], (TextView) bindings[26], (TextView) bindings[29], (TextView) bindings[101]);
        // Clears the tag on each bound view; mapBindings used those tags to find the views, and
        // nulling them leaves each view's tag free for other use.
        this.Thai.setTag(null);
        this.acting.setTag(null);
        this.action.setTag(null);
        this.adventureSports.setTag(null);
        this.adventuresports.setTag(null);
        this.aerobics.setTag(null);
        this.alternativehealing.setTag(null);
        this.arabic.setTag(null);
        this.art.setTag(null);
        this.assamese.setTag(null);
        this.astrology.setTag(null);
        this.astronomy.setTag(null);
        this.awayfrombooks.setTag(null);
        this.badminton.setTag(null);
        this.basketball.setTag(null);
        this.bengali.setTag(null);
        this.bengalii.setTag(null);
        this.billiards.setTag(null);
        this.biographies.setTag(null);
        this.blues.setTag(null);
        this.bookclubs.setTag(null);
        this.bookworm.setTag(null);
        this.bowling.setTag(null);
        this.busoccu.setTag(null);
        this.button.setTag(null);
        this.cardgames.setTag(null);
        this.carrom.setTag(null);
        this.casualwear.setTag(null);
        this.chess.setTag(null);
        this.chinese.setTag(null);
        this.classics.setTag(null);
        this.classicsbooks.setTag(null);
        this.closeBtn.setTag(null);
        this.collectibles.setTag(null);
        this.comedy.setTag(null);
        this.comics.setTag(null);
        this.computergames.setTag(null);
        this.continental.setTag(null);
        this.cooking.setTag(null);
        this.cricket.setTag(null);
        this.crosswords.setTag(null);
        this.cycling.setTag(null);
        this.dancing.setTag(null);
        this.designerwear.setTag(null);
        this.devotional.setTag(null);
        this.disco.setTag(null);
        this.documentaries.setTag(null);
        this.drama.setTag(null);
        this.english.setTag(null);
        this.epics.setTag(null);
        this.ethnicwear.setTag(null);
        this.fantasy.setTag(null);
        this.filmSong.setTag(null);
        this.filmmaking.setTag(null);
        this.fishing.setTag(null);
        this.football.setTag(null);
        this.gardening.setTag(null);
        this.ghazals.setTag(null);
        this.golf.setTag(null);
        this.graphology.setTag(null);
        this.gujarati.setTag(null);
        this.gujaratii.setTag(null);
        this.health.setTag(null);
        this.heavymetal.setTag(null);
        this.hindi.setTag(null);
        this.hipHop.setTag(null);
        this.history.setTag(null);
        this.hockey.setTag(null);
        this.horror.setTag(null);
        this.house.setTag(null);
        this.humor.setTag(null);
        this.imafoodie.setTag(null);
        this.indClassical.setTag(null);
        this.indipop.setTag(null);
        this.internet.setTag(null);
        this.italian.setTag(null);
        this.jazz.setTag(null);
        this.joggingWalking.setTag(null);
        this.kannada.setTag(null);
        this.kashmiri.setTag(null);
        this.konkan.setTag(null);
        this.konkani.setTag(null);
        this.kutchi.setTag(null);
        this.learn.setTag(null);
        this.literature.setTag(null);
        this.magazines.setTag(null);
        this.malayalam.setTag(null);
        this.marati.setTag(null);
        this.martialarts.setTag(null);
        this.marwadi.setTag(null);
        // The root RelativeLayout from slot 0 is held in this class rather than in the superclass
        // and has its tag cleared like the other bound views.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 156 holds the binding object of the included progress-bar layout, not a View, hence
        // the cast to ProgressBarBinding; setContainedBinding then links it to this binding as a
        // child.
        this.mboundView01 = (ProgressBarBinding) bindings[156];
        setContainedBinding(this.mboundView01);
        this.mexican.setTag(null);
        this.moviefanatic.setTag(null);
        this.movies.setTag(null);
        this.mughlai.setTag(null);
        this.music.setTag(null);
        this.musicInst.setTag(null);
        this.nature.setTag(null);
        this.noncommercial.setTag(null);
        this.notafoodie.setTag(null);
        this.notintomovies.setTag(null);
        this.notmusicfan.setTag(null);
        this.numerology.setTag(null);
        this.oriya.setTag(null);
        this.painting.setTag(null);
        this.palmistry.setTag(null);
        this.pets.setTag(null);
        this.philosophy.setTag(null);
        this.photography.setTag(null);
        this.poetry.setTag(null);
        this.politics.setTag(null);
        this.pop.setTag(null);
        this.punjabi.setTag(null);
        this.punjabii.setTag(null);
        this.puzzle.setTag(null);
        this.qawwali.setTag(null);
        this.rajasthani.setTag(null);
        this.rap.setTag(null);
        this.reading.setTag(null);
        this.reggae.setTag(null);
        this.romance.setTag(null);
        this.romantic.setTag(null);
        this.sciFic.setTag(null);
        this.scienceFiction.setTag(null);
        this.scrabble.setTag(null);
        this.selfhelp.setTag(null);
        this.shortFilms.setTag(null);
        this.shortStories.setTag(null);
        this.sindhi.setTag(null);
        this.singing.setTag(null);
        this.socialservice.setTag(null);
        this.southindian.setTag(null);
        this.sports.setTag(null);
        this.squash.setTag(null);
        this.sufi.setTag(null);
        this.sushi.setTag(null);
        this.swimmingWater.setTag(null);
        this.tabletennis.setTag(null);
        this.tamil.setTag(null);
        this.techno.setTag(null);
        this.television.setTag(null);
        this.telugu.setTag(null);
        this.tennis.setTag(null);
        this.theatre.setTag(null);
        this.thriller.setTag(null);
        this.travel.setTag(null);
        this.tulu.setTag(null);
        this.urdu.setTag(null);
        this.volleyball.setTag(null);
        this.weightlifting.setTag(null);
        this.westernclassic.setTag(null);
        this.westernwear.setTag(null);
        this.worldcinema.setTag(null);
        this.writing.setTag(null);
        this.yoga.setTag(null);
        this.yogaMeditation.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback205 = new OnClickListener(this, 24);
        // Every OnClickListener gets this class as its Listener and a distinct source id from 1 to
        // 155; here mCallback314 gets 133, since 314 - 181 = 133, and a tap on designerwear later
        // arrives as case 133.
        mCallback314 = new OnClickListener(this, 133);
        mCallback217 = new OnClickListener(this, 36);
        mCallback302 = new OnClickListener(this, 121);
        mCallback326 = new OnClickListener(this, 145);
        mCallback188 = new OnClickListener(this, 7);
        mCallback285 = new OnClickListener(this, 104);
        mCallback297 = new OnClickListener(this, 116);
        mCallback261 = new OnClickListener(this, 80);
        mCallback273 = new OnClickListener(this, 92);
        mCallback229 = new OnClickListener(this, 48);
        mCallback206 = new OnClickListener(this, 25);
        mCallback327 = new OnClickListener(this, 146);
        mCallback303 = new OnClickListener(this, 122);
        mCallback315 = new OnClickListener(this, 134);
        mCallback298 = new OnClickListener(this, 117);
        mCallback189 = new OnClickListener(this, 8);
        mCallback274 = new OnClickListener(this, 93);
        mCallback286 = new OnClickListener(this, 105);
        mCallback250 = new OnClickListener(this, 69);
        mCallback262 = new OnClickListener(this, 81);
        mCallback218 = new OnClickListener(this, 37);
        mCallback227 = new OnClickListener(this, 46);
        mCallback336 = new OnClickListener(this, 155);
        mCallback239 = new OnClickListener(this, 58);
        mCallback324 = new OnClickListener(this, 143);
        mCallback203 = new OnClickListener(this, 22);
        mCallback215 = new OnClickListener(this, 34);
        mCallback300 = new OnClickListener(this, 119);
        mCallback312 = new OnClickListener(this, 131);
        mCallback186 = new OnClickListener(this, 5);
        mCallback198 = new OnClickListener(this, 17);
        mCallback283 = new OnClickListener(this, 102);
        mCallback295 = new OnClickListener(this, 114);
        mCallback271 = new OnClickListener(this, 90);
        mCallback216 = new OnClickListener(this, 35);
        mCallback325 = new OnClickListener(this, 144);
        mCallback228 = new OnClickListener(this, 47);
        mCallback313 = new OnClickListener(this, 132);
        mCallback204 = new OnClickListener(this, 23);
        mCallback301 = new OnClickListener(this, 120);
        mCallback199 = new OnClickListener(this, 18);
        mCallback296 = new OnClickListener(this, 115);
        mCallback187 = new OnClickListener(this, 6);
        mCallback272 = new OnClickListener(this, 91);
        mCallback284 = new OnClickListener(this, 103);
        mCallback260 = new OnClickListener(this, 79);
        mCallback289 = new OnClickListener(this, 108);
        mCallback265 = new OnClickListener(this, 84);
        mCallback277 = new OnClickListener(this, 96);
        mCallback241 = new OnClickListener(this, 60);
        mCallback253 = new OnClickListener(this, 72);
        mCallback209 = new OnClickListener(this, 28);
        mCallback318 = new OnClickListener(this, 137);
        mCallback306 = new OnClickListener(this, 125);
        mCallback278 = new OnClickListener(this, 97);
        mCallback254 = new OnClickListener(this, 73);
        mCallback266 = new OnClickListener(this, 85);
        mCallback230 = new OnClickListener(this, 49);
        mCallback242 = new OnClickListener(this, 61);
        mCallback307 = new OnClickListener(this, 126);
        mCallback319 = new OnClickListener(this, 138);
        mCallback304 = new OnClickListener(this, 123);
        mCallback316 = new OnClickListener(this, 135);
        mCallback287 = new OnClickListener(this, 106);
        mCallback299 = new OnClickListener(this, 118);
        mCallback263 = new OnClickListener(this, 82);
        mCallback275 = new OnClickListener(this, 94);
        mCallback251 = new OnClickListener(this, 70);
        mCallback328 = new OnClickListener(this, 147);
        mCallback207 = new OnClickListener(this, 26);
        mCallback219 = new OnClickListener(this, 38);
        mCallback305 = new OnClickListener(this, 124);
        mCallback276 = new OnClickListener(this, 95);
        mCallback288 = new OnClickListener(this, 107);
        mCallback252 = new OnClickListener(this, 71);
        mCallback264 = new OnClickListener(this, 83);
        mCallback240 = new OnClickListener(this, 59);
        mCallback329 = new OnClickListener(this, 148);
        mCallback317 = new OnClickListener(this, 136);
        mCallback208 = new OnClickListener(this, 27);
        mCallback269 = new OnClickListener(this, 88);
        mCallback245 = new OnClickListener(this, 64);
        mCallback257 = new OnClickListener(this, 76);
        mCallback221 = new OnClickListener(this, 40);
        mCallback233 = new OnClickListener(this, 52);
        mCallback330 = new OnClickListener(this, 149);
        mCallback192 = new OnClickListener(this, 11);
        mCallback258 = new OnClickListener(this, 77);
        mCallback234 = new OnClickListener(this, 53);
        mCallback246 = new OnClickListener(this, 65);
        mCallback331 = new OnClickListener(this, 150);
        mCallback210 = new OnClickListener(this, 29);
        mCallback222 = new OnClickListener(this, 41);
        mCallback193 = new OnClickListener(this, 12);
        mCallback290 = new OnClickListener(this, 109);
        mCallback267 = new OnClickListener(this, 86);
        mCallback279 = new OnClickListener(this, 98);
        mCallback243 = new OnClickListener(this, 62);
        mCallback255 = new OnClickListener(this, 74);
        mCallback231 = new OnClickListener(this, 50);
        mCallback308 = new OnClickListener(this, 127);
        mCallback256 = new OnClickListener(this, 75);
        mCallback268 = new OnClickListener(this, 87);
        mCallback232 = new OnClickListener(this, 51);
        mCallback244 = new OnClickListener(this, 63);
        mCallback220 = new OnClickListener(this, 39);
        mCallback191 = new OnClickListener(this, 10);
        mCallback190 = new OnClickListener(this, 9);
        mCallback309 = new OnClickListener(this, 128);
        mCallback249 = new OnClickListener(this, 68);
        mCallback225 = new OnClickListener(this, 44);
        mCallback237 = new OnClickListener(this, 56);
        mCallback201 = new OnClickListener(this, 20);
        mCallback310 = new OnClickListener(this, 129);
        mCallback213 = new OnClickListener(this, 32);
        mCallback334 = new OnClickListener(this, 153);
        mCallback322 = new OnClickListener(this, 141);
        mCallback184 = new OnClickListener(this, 3);
        mCallback196 = new OnClickListener(this, 15);
        mCallback281 = new OnClickListener(this, 100);
        mCallback293 = new OnClickListener(this, 112);
        mCallback238 = new OnClickListener(this, 57);
        mCallback335 = new OnClickListener(this, 154);
        mCallback214 = new OnClickListener(this, 33);
        mCallback226 = new OnClickListener(this, 45);
        mCallback202 = new OnClickListener(this, 21);
        mCallback323 = new OnClickListener(this, 142);
        mCallback311 = new OnClickListener(this, 130);
        mCallback197 = new OnClickListener(this, 16);
        mCallback294 = new OnClickListener(this, 113);
        mCallback185 = new OnClickListener(this, 4);
        mCallback270 = new OnClickListener(this, 89);
        mCallback282 = new OnClickListener(this, 101);
        mCallback247 = new OnClickListener(this, 66);
        mCallback259 = new OnClickListener(this, 78);
        mCallback223 = new OnClickListener(this, 42);
        mCallback332 = new OnClickListener(this, 151);
        mCallback235 = new OnClickListener(this, 54);
        mCallback320 = new OnClickListener(this, 139);
        mCallback211 = new OnClickListener(this, 30);
        // mCallback182 carries the lowest id, 1; executeBindings attaches it to closeBtn, so
        // closing also goes through case 1 and AddHobbiesActions.
        mCallback182 = new OnClickListener(this, 1);
        mCallback194 = new OnClickListener(this, 13);
        mCallback291 = new OnClickListener(this, 110);
        mCallback236 = new OnClickListener(this, 55);
        mCallback248 = new OnClickListener(this, 67);
        mCallback212 = new OnClickListener(this, 31);
        mCallback321 = new OnClickListener(this, 140);
        mCallback224 = new OnClickListener(this, 43);
        mCallback200 = new OnClickListener(this, 19);
        mCallback333 = new OnClickListener(this, 152);
        mCallback195 = new OnClickListener(this, 14);
        mCallback292 = new OnClickListener(this, 111);
        mCallback183 = new OnClickListener(this, 2);
        mCallback280 = new OnClickListener(this, 99);
        // Sets the dirty flags to 0x2, invalidates the included binding and requests a rebind; the
        // first executeBindings after this attaches all the listeners.
        invalidateAll();
    }

    /**
     * Runs one binding pass: takes and clears the dirty flags under the lock, attaches all 155
     * click listeners if bit 0x2 was set, and then lets the included binding run its own pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen together under the lock, so a flag set by another thread
        // after this point is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x2 attaches listeners. After invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x2 is
        // non-zero, so the block runs. After only setViewModel, dirtyFlags is 0x1 and 0x1 & 0x2 is
        // 0, so it is skipped. A new view model still takes effect, because each tap reads
        // mViewModel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

                // Each view receives a different listener; Thai gets mCallback299, so its taps
                // arrive as id 118.
                this.Thai.setOnClickListener(this.mCallback299);
                this.acting.setOnClickListener(this.mCallback183);
                this.action.setOnClickListener(this.mCallback283);
                // adventureSports and adventuresports on the next line are separate views with
                // separate listeners, ids 89 and 38, so changing one wiring leaves the other
                // alone.
                this.adventureSports.setOnClickListener(this.mCallback270);
                this.adventuresports.setOnClickListener(this.mCallback219);
                this.aerobics.setOnClickListener(this.mCallback279);
                this.alternativehealing.setOnClickListener(this.mCallback221);
                this.arabic.setOnClickListener(this.mCallback310);
                this.art.setOnClickListener(this.mCallback186);
                this.assamese.setOnClickListener(this.mCallback327);
                this.astrology.setOnClickListener(this.mCallback198);
                this.astronomy.setOnClickListener(this.mCallback197);
                this.awayfrombooks.setOnClickListener(this.mCallback258);
                this.badminton.setOnClickListener(this.mCallback262);
                this.basketball.setOnClickListener(this.mCallback261);
                this.bengali.setOnClickListener(this.mCallback308);
                // bengalii uses mCallback326, id 145, while bengali on the line above uses
                // mCallback308, id 127.
                this.bengalii.setOnClickListener(this.mCallback326);
                this.billiards.setOnClickListener(this.mCallback277);
                this.biographies.setOnClickListener(this.mCallback241);
                this.blues.setOnClickListener(this.mCallback231);
                this.bookclubs.setOnClickListener(this.mCallback217);
                this.bookworm.setOnClickListener(this.mCallback256);
                this.bowling.setOnClickListener(this.mCallback280);
                this.busoccu.setOnClickListener(this.mCallback257);
                // button takes mCallback336, the highest id, 155.
                this.button.setOnClickListener(this.mCallback336);
                this.cardgames.setOnClickListener(this.mCallback272);
                this.carrom.setOnClickListener(this.mCallback268);
                this.casualwear.setOnClickListener(this.mCallback313);
                this.chess.setOnClickListener(this.mCallback269);
                this.chinese.setOnClickListener(this.mCallback297);
                this.classics.setOnClickListener(this.mCallback290);
                this.classicsbooks.setOnClickListener(this.mCallback254);
                // closeBtn takes mCallback182, id 1, and is handled by the same view-model method
                // as every option view.
                this.closeBtn.setOnClickListener(this.mCallback182);
                this.collectibles.setOnClickListener(this.mCallback194);
                this.comedy.setOnClickListener(this.mCallback284);
                this.comics.setOnClickListener(this.mCallback244);
                this.computergames.setOnClickListener(this.mCallback216);
                this.continental.setOnClickListener(this.mCallback300);
                this.cooking.setOnClickListener(this.mCallback188);
                this.cricket.setOnClickListener(this.mCallback259);
                this.crosswords.setOnClickListener(this.mCallback193);
                this.cycling.setOnClickListener(this.mCallback264);
                this.dancing.setOnClickListener(this.mCallback184);
                this.designerwear.setOnClickListener(this.mCallback314);
                this.devotional.setOnClickListener(this.mCallback222);
                this.disco.setOnClickListener(this.mCallback223);
                this.documentaries.setOnClickListener(this.mCallback287);
                this.drama.setOnClickListener(this.mCallback286);
                this.english.setOnClickListener(this.mCallback317);
                this.epics.setOnClickListener(this.mCallback292);
                this.ethnicwear.setOnClickListener(this.mCallback315);
                this.fantasy.setOnClickListener(this.mCallback251);
                this.filmSong.setOnClickListener(this.mCallback224);
                this.filmmaking.setOnClickListener(this.mCallback199);
                this.fishing.setOnClickListener(this.mCallback201);
                this.football.setOnClickListener(this.mCallback260);
                this.gardening.setOnClickListener(this.mCallback191);
                this.ghazals.setOnClickListener(this.mCallback225);
                this.golf.setOnClickListener(this.mCallback271);
                this.graphology.setOnClickListener(this.mCallback195);
                this.gujarati.setOnClickListener(this.mCallback304);
                // gujaratii is wired to mCallback323, id 142, separate from gujarati's
                // mCallback304, id 123, one line above.
                this.gujaratii.setOnClickListener(this.mCallback323);
                this.health.setOnClickListener(this.mCallback205);
                this.heavymetal.setOnClickListener(this.mCallback227);
                this.hindi.setOnClickListener(this.mCallback319);
                this.hipHop.setOnClickListener(this.mCallback226);
                this.history.setOnClickListener(this.mCallback252);
                this.hockey.setOnClickListener(this.mCallback267);
                this.horror.setOnClickListener(this.mCallback289);
                this.house.setOnClickListener(this.mCallback232);
                this.humor.setOnClickListener(this.mCallback247);
                this.imafoodie.setOnClickListener(this.mCallback311);
                this.indClassical.setOnClickListener(this.mCallback229);
                this.indipop.setOnClickListener(this.mCallback230);
                this.internet.setOnClickListener(this.mCallback213);
                this.italian.setOnClickListener(this.mCallback301);
                this.jazz.setOnClickListener(this.mCallback233);
                this.joggingWalking.setOnClickListener(this.mCallback273);
                this.kannada.setOnClickListener(this.mCallback322);
                this.kashmiri.setOnClickListener(this.mCallback328);
                this.konkan.setOnClickListener(this.mCallback303);
                this.konkani.setOnClickListener(this.mCallback329);
                this.kutchi.setOnClickListener(this.mCallback330);
                this.learn.setOnClickListener(this.mCallback214);
                this.literature.setOnClickListener(this.mCallback248);
                this.magazines.setOnClickListener(this.mCallback242);
                this.malayalam.setOnClickListener(this.mCallback320);
                this.marati.setOnClickListener(this.mCallback324);
                this.martialarts.setOnClickListener(this.mCallback274);
                this.marwadi.setOnClickListener(this.mCallback331);
                this.mexican.setOnClickListener(this.mCallback302);
                this.moviefanatic.setOnClickListener(this.mCallback295);
                this.movies.setOnClickListener(this.mCallback211);
                this.mughlai.setOnClickListener(this.mCallback305);
                this.music.setOnClickListener(this.mCallback209);
                this.musicInst.setOnClickListener(this.mCallback190);
                this.nature.setOnClickListener(this.mCallback192);
                this.noncommercial.setOnClickListener(this.mCallback293);
                this.notafoodie.setOnClickListener(this.mCallback312);
                this.notintomovies.setOnClickListener(this.mCallback296);
                this.notmusicfan.setOnClickListener(this.mCallback240);
                this.numerology.setOnClickListener(this.mCallback202);
                this.oriya.setOnClickListener(this.mCallback332);
                this.painting.setOnClickListener(this.mCallback185);
                this.palmistry.setOnClickListener(this.mCallback200);
                this.pets.setOnClickListener(this.mCallback196);
                this.philosophy.setOnClickListener(this.mCallback249);
                this.photography.setOnClickListener(this.mCallback187);
                this.poetry.setOnClickListener(this.mCallback250);
                this.politics.setOnClickListener(this.mCallback212);
                this.pop.setOnClickListener(this.mCallback234);
                this.punjabi.setOnClickListener(this.mCallback306);
                // punjabii uses mCallback333, id 152, distinct from punjabi's mCallback306, id
                // 125.
                this.punjabii.setOnClickListener(this.mCallback333);
                this.puzzle.setOnClickListener(this.mCallback189);
                this.qawwali.setOnClickListener(this.mCallback228);
                this.rajasthani.setOnClickListener(this.mCallback307);
                this.rap.setOnClickListener(this.mCallback235);
                this.reading.setOnClickListener(this.mCallback208);
                this.reggae.setOnClickListener(this.mCallback236);
                this.romance.setOnClickListener(this.mCallback245);
                this.romantic.setOnClickListener(this.mCallback285);
                this.sciFic.setOnClickListener(this.mCallback288);
                this.scienceFiction.setOnClickListener(this.mCallback246);
                this.scrabble.setOnClickListener(this.mCallback275);
                this.selfhelp.setOnClickListener(this.mCallback253);
                this.shortFilms.setOnClickListener(this.mCallback291);
                this.shortStories.setOnClickListener(this.mCallback243);
                this.sindhi.setOnClickListener(this.mCallback334);
                this.singing.setOnClickListener(this.mCallback203);
                this.socialservice.setOnClickListener(this.mCallback218);
                this.southindian.setOnClickListener(this.mCallback298);
                this.sports.setOnClickListener(this.mCallback204);
                this.squash.setOnClickListener(this.mCallback276);
                this.sufi.setOnClickListener(this.mCallback237);
                this.sushi.setOnClickListener(this.mCallback309);
                this.swimmingWater.setOnClickListener(this.mCallback266);
                this.tabletennis.setOnClickListener(this.mCallback278);
                this.tamil.setOnClickListener(this.mCallback318);
                this.techno.setOnClickListener(this.mCallback238);
                this.television.setOnClickListener(this.mCallback215);
                this.telugu.setOnClickListener(this.mCallback321);
                this.tennis.setOnClickListener(this.mCallback265);
                this.theatre.setOnClickListener(this.mCallback220);
                this.thriller.setOnClickListener(this.mCallback255);
                this.travel.setOnClickListener(this.mCallback206);
                this.tulu.setOnClickListener(this.mCallback335);
                this.urdu.setOnClickListener(this.mCallback325);
                this.volleyball.setOnClickListener(this.mCallback263);
                this.weightlifting.setOnClickListener(this.mCallback281);
                this.westernclassic.setOnClickListener(this.mCallback239);
                this.westernwear.setOnClickListener(this.mCallback316);
                this.worldcinema.setOnClickListener(this.mCallback294);
                this.writing.setOnClickListener(this.mCallback207);
                this.yoga.setOnClickListener(this.mCallback210);
                // Last of the 155 assignments; every view tagged in the constructor, apart from
                // the root, receives exactly one listener here.
                this.yogaMeditation.setOnClickListener(this.mCallback282);
        }
        // Runs outside the flags check, so the included progress-bar binding processes its own
        // pending changes on every pass, even when this binding had nothing dirty.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }

    /**
     * Reports pending work if either this binding or the included one has any: first its own flags
     * under the lock, then the child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so the child's own checks do not run while this
        // binding's lock is held.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forces a full rebind. The flags are assigned exactly 0x2 rather than ORed, so a pending 0x1
     * from setViewModel is dropped; executeBindings never tests 0x1, so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both refresh on the next pass.
        mboundView01.invalidateAll();
        // Asks the binding framework to schedule executeBindings rather than calling it directly.
        requestRebind();
    }

    /**
     * Sets a layout variable by id: only 32 is known and is routed to setViewModel with a cast, so
     * a value of another type throws ClassCastException. Every other id returns false to report
     * that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.seldenor.viewmodel.adddetail.AddHobbiessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, flags bit 0x1, notifies property 32 and requests a rebind. Null is
     * accepted; taps are then ignored, because every click case checks for null before calling
     * into the model.
     */
    @Override
    public void setViewModel(@Nullable com.seldenor.viewmodel.adddetail.AddHobbiessViewModel ViewModel) {
        // The field is written first so the listeners, which read mViewModel on each tap, use the
        // new model even though this change does not reattach them.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable checks, so observers of this binding hear about the
        // change under that one id.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to both this binding and the included progress-bar binding, so
     * both follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field changes; this binding observes none, so every localFieldId
     * falls to default and false is returned, meaning no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            break;
            }
            return false;
        }

    /**
     * Single entry for all 155 click listeners: OnClickListener calls back here with its source id
     * and the tapped View. Each case from 1 to 155 reads mViewModel once and, if it is set, passes
     * the View to AddHobbiesActions. The View argument is therefore the only thing that tells one
     * option from another. An id outside 1 to 155 matches no case and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Reached from closeBtn through mCallback182, since 182 - 181 = 1; even the close
            // control ends up in AddHobbiesActions.
            case 1: {
                // Reading the field once into a local means the null check and the call use the
                // same object, even if setViewModel replaces the field in between.
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                // With no view model set yet, the tap is dropped silently.
                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // Taps on acting arrive here through mCallback183 (183 - 181 = 2).
            case 2: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // Source is dancing, wired to mCallback183's neighbour mCallback184, id 3.
            case 3: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // painting reaches this case through mCallback185, id 4.
            case 4: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // art sends id 5 through mCallback186.
            case 5: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // photography arrives through mCallback187, id 6.
            case 6: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // cooking is wired to mCallback188, so it lands on id 7.
            case 7: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // puzzle uses mCallback189, id 8.
            case 8: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // musicInst uses mCallback190, id 9; music itself is a different source, id 28.
            case 9: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // gardening reports id 10 through mCallback191.
            case 10: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // nature is wired to mCallback192, id 11.
            case 11: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // crosswords arrives through mCallback193, id 12.
            case 12: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // collectibles sends id 13 through mCallback194.
            case 13: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // graphology uses mCallback195, id 14.
            case 14: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // pets reaches here through mCallback196, id 15.
            case 15: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // astronomy is wired to mCallback197, id 16; astrology is the next case.
            case 16: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // astrology uses mCallback198, id 17.
            case 17: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // filmmaking arrives through mCallback199, id 18.
            case 18: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // palmistry sends id 19 through mCallback200.
            case 19: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // fishing is wired to mCallback201, id 20.
            case 20: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // numerology uses mCallback202, id 21.
            case 21: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // singing arrives through mCallback203, id 22.
            case 22: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // sports reaches this case through mCallback204, id 23.
            case 23: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // health uses mCallback205; 205 - 181 gives id 24.
            case 24: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // travel sends id 25 through mCallback206.
            case 25: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // writing is wired to mCallback207, id 26.
            case 26: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // reading arrives through mCallback208, id 27.
            case 27: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // music uses mCallback209, id 28, separate from musicInst at id 9.
            case 28: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // yoga is wired to mCallback210, id 29; yogaMeditation is a separate source at id 101.
            case 29: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // movies sends id 30 through mCallback211.
            case 30: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // politics arrives through mCallback212, id 31.
            case 31: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // internet uses mCallback213, id 32; this source id is unrelated to the variable id 32
            // checked in setVariable.
            case 32: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // learn reaches here through mCallback214, id 33.
            case 33: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // television is wired to mCallback215, id 34.
            case 34: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // computergames arrives through mCallback216, id 35.
            case 35: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // bookclubs sends id 36 through mCallback217.
            case 36: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // socialservice uses mCallback218, id 37.
            case 37: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // adventuresports uses mCallback219, id 38, while adventureSports arrives separately
            // as id 89.
            case 38: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // theatre is wired to mCallback220, id 39.
            case 39: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // alternativehealing arrives through mCallback221, id 40.
            case 40: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // devotional sends id 41 through mCallback222.
            case 41: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // disco uses mCallback223, id 42.
            case 42: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // filmSong reaches this case through mCallback224, id 43.
            case 43: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // ghazals is wired to mCallback225, id 44.
            case 44: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // hipHop arrives through mCallback226, id 45.
            case 45: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // heavymetal sends id 46 through mCallback227.
            case 46: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // qawwali uses mCallback228, id 47.
            case 47: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // indClassical is wired to mCallback229, id 48.
            case 48: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // indipop arrives through mCallback230, id 49.
            case 49: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // blues sends id 50 through mCallback231.
            case 50: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // house uses mCallback232, id 51.
            case 51: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // jazz reaches this case through mCallback233, id 52.
            case 52: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // pop is wired to mCallback234, id 53.
            case 53: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // rap arrives through mCallback235, id 54.
            case 54: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // reggae sends id 55 through mCallback236.
            case 55: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // sufi uses mCallback237, id 56.
            case 56: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // techno is wired to mCallback238, id 57.
            case 57: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // westernclassic arrives through mCallback239, id 58.
            case 58: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // notmusicfan sends id 59 through mCallback240; it is handled exactly like the other
            // options, with no special branch here.
            case 59: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // biographies uses mCallback241, id 60.
            case 60: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // magazines is wired to mCallback242, id 61.
            case 61: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // shortStories arrives through mCallback243, id 62.
            case 62: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // comics sends id 63 through mCallback244.
            case 63: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // romance uses mCallback245, id 64; romantic is a separate source at id 104.
            case 64: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // scienceFiction is wired to mCallback246, id 65, while sciFic arrives as id 107.
            case 65: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // humor arrives through mCallback247, id 66.
            case 66: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // literature sends id 67 through mCallback248.
            case 67: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // philosophy uses mCallback249, id 68.
            case 68: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // poetry is wired to mCallback250, id 69.
            case 69: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // fantasy arrives through mCallback251, id 70.
            case 70: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // history sends id 71 through mCallback252.
            case 71: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // selfhelp uses mCallback253, id 72.
            case 72: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // classicsbooks is wired to mCallback254, id 73; classics is the different source at
            // id 109.
            case 73: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // thriller arrives through mCallback255, id 74.
            case 74: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // bookworm sends id 75 through mCallback256.
            case 75: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // busoccu uses mCallback257, id 76.
            case 76: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // awayfrombooks is wired to mCallback258, id 77.
            case 77: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // cricket arrives through mCallback259, id 78.
            case 78: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // football sends id 79 through mCallback260.
            case 79: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // basketball uses mCallback261, id 80.
            case 80: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // badminton is wired to mCallback262, id 81.
            case 81: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // volleyball arrives through mCallback263, id 82.
            case 82: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // cycling sends id 83 through mCallback264.
            case 83: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // tennis uses mCallback265, id 84; tabletennis is separate at id 97.
            case 84: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // swimmingWater is wired to mCallback266, id 85.
            case 85: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // hockey arrives through mCallback267, id 86.
            case 86: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // carrom sends id 87 through mCallback268.
            case 87: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // chess uses mCallback269, id 88.
            case 88: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // adventureSports is wired to mCallback270, id 89, separate from adventuresports at id
            // 38.
            case 89: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // golf arrives through mCallback271, id 90.
            case 90: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // cardgames sends id 91 through mCallback272.
            case 91: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // joggingWalking uses mCallback273, id 92.
            case 92: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // martialarts is wired to mCallback274, id 93.
            case 93: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // scrabble arrives through mCallback275, id 94.
            case 94: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // squash sends id 95 through mCallback276.
            case 95: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // billiards uses mCallback277, id 96.
            case 96: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // tabletennis is wired to mCallback278, id 97.
            case 97: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // aerobics arrives through mCallback279, id 98.
            case 98: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // bowling sends id 99 through mCallback280.
            case 99: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // weightlifting uses mCallback281, id 100.
            case 100: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // yogaMeditation is wired to mCallback282, id 101, apart from yoga at id 29.
            case 101: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // action arrives through mCallback283, id 102.
            case 102: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // comedy sends id 103 through mCallback284.
            case 103: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // romantic uses mCallback285, id 104, apart from romance at id 64.
            case 104: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // drama is wired to mCallback286, id 105.
            case 105: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // documentaries arrives through mCallback287, id 106.
            case 106: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // sciFic sends id 107 through mCallback288, apart from scienceFiction at id 65.
            case 107: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // horror uses mCallback289, id 108.
            case 108: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // classics is wired to mCallback290, id 109, apart from classicsbooks at id 73.
            case 109: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // shortFilms arrives through mCallback291, id 110.
            case 110: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // epics sends id 111 through mCallback292.
            case 111: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // noncommercial uses mCallback293, id 112.
            case 112: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // worldcinema is wired to mCallback294, id 113.
            case 113: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // moviefanatic arrives through mCallback295, id 114.
            case 114: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // notintomovies sends id 115 through mCallback296, handled like every other option.
            case 115: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // chinese uses mCallback297, id 116.
            case 116: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // southindian is wired to mCallback298, id 117.
            case 117: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // Thai arrives through mCallback299, id 118; it is the first view wired in
            // executeBindings.
            case 118: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // continental sends id 119 through mCallback300.
            case 119: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // italian uses mCallback301, id 120.
            case 120: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // mexican is wired to mCallback302, id 121.
            case 121: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // konkan arrives through mCallback303, id 122; konkani is a separate source at id 148.
            case 122: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // gujarati sends id 123 through mCallback304, apart from gujaratii at id 142.
            case 123: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // mughlai uses mCallback305, id 124.
            case 124: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // punjabi is wired to mCallback306, id 125, apart from punjabii at id 152.
            case 125: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // rajasthani arrives through mCallback307, id 126.
            case 126: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // bengali sends id 127 through mCallback308, apart from bengalii at id 145.
            case 127: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // sushi uses mCallback309, id 128.
            case 128: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // arabic is wired to mCallback310, id 129.
            case 129: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // imafoodie arrives through mCallback311, id 130.
            case 130: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // notafoodie sends id 131 through mCallback312.
            case 131: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // casualwear uses mCallback313, id 132.
            case 132: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // designerwear is wired to mCallback314, id 133.
            case 133: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // ethnicwear arrives through mCallback315, id 134.
            case 134: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // westernwear sends id 135 through mCallback316.
            case 135: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // english uses mCallback317, id 136.
            case 136: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // tamil is wired to mCallback318, id 137.
            case 137: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // hindi arrives through mCallback319, id 138.
            case 138: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // malayalam sends id 139 through mCallback320.
            case 139: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // telugu uses mCallback321, id 140.
            case 140: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // kannada is wired to mCallback322, id 141.
            case 141: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // gujaratii arrives through mCallback323, id 142.
            case 142: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // marati sends id 143 through mCallback324.
            case 143: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // urdu uses mCallback325, id 144.
            case 144: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // bengalii is wired to mCallback326, id 145.
            case 145: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // assamese arrives through mCallback327, id 146.
            case 146: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // kashmiri sends id 147 through mCallback328.
            case 147: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // konkani uses mCallback329, id 148.
            case 148: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // kutchi is wired to mCallback330, id 149.
            case 149: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // marwadi arrives through mCallback331, id 150.
            case 150: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // oriya sends id 151 through mCallback332.
            case 151: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // punjabii uses mCallback333, id 152.
            case 152: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // sindhi is wired to mCallback334, id 153.
            case 153: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // tulu arrives through mCallback335, id 154.
            case 154: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
            // The highest id comes from button's mCallback336 (336 - 181 = 155). Ids above 155
            // have no case and leave the switch without effect.
            case 155: {
                com.seldenor.viewmodel.adddetail.AddHobbiessViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.AddHobbiesActions(callbackArg_0);
                }
                break;
            }
        }
    }
}
