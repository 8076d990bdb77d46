package de.zennofen.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.databinding.FragmentWinniDrehtOverviewBindingImpl;
import de.zennofen.app.databinding.ItemShoppingSearchSuggestViewBindingImpl;
import de.zennofen.app.databinding.LandingpageBonusBindingImpl;
import de.zennofen.app.databinding.LandingpageDefaultBindingImpl;
import de.zennofen.app.databinding.LandingpageFragmentBindingImpl;
import de.zennofen.app.databinding.LandingpageHeadlineBindingImpl;
import de.zennofen.app.databinding.LandingpageMultiImageBindingImpl;
import de.zennofen.app.databinding.LandingpageNumbersBindingImpl;
import de.zennofen.app.databinding.LandingpageNumbersRowBindingImpl;
import de.zennofen.app.databinding.LandingpageNumbersRowListBindingImpl;
import de.zennofen.app.databinding.LandingpagePagesBindingImpl;
import de.zennofen.app.databinding.LandingpagePartnersBindingImpl;
import de.zennofen.app.databinding.LandingpageStepsBindingImpl;
import de.zennofen.app.databinding.LandingpageStepsRowBindingImpl;
import de.zennofen.app.databinding.LandingpageTermsBindingImpl;
import de.zennofen.app.databinding.LandingpageVideoBindingImpl;
import de.zennofen.app.databinding.LauncherActivityBindingImpl;
import de.zennofen.app.databinding.LotteryActivityBindingImpl;
import de.zennofen.app.databinding.LotteryAdventFragmentInitialInfoBindingImpl;
import de.zennofen.app.databinding.LotteryAdventFragmentOverviewBindingImpl;
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeBonusshopBindingImpl;
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeChanceBindingImpl;
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeCouponBindingImpl;
import de.zennofen.app.databinding.LotteryBingoTicketItemBindingImpl;
import de.zennofen.app.databinding.LotteryBingoViewWinItemBindingImpl;
import de.zennofen.app.databinding.LotteryFragmentInitialInfoBindingImpl;
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentInitialInfoBindingImpl;
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentOverviewBindingImpl;
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentPrizeBindingImpl;
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentPrizeListBindingImpl;
import de.zennofen.app.databinding.LotteryGluecksdrehGameFragmentInitialInfoBindingImpl;
import de.zennofen.app.databinding.LotteryGluecksdrehGameFragmentOverviewBindingImpl;
import de.zennofen.app.databinding.LotteryInitialInfoFragmentOverviewBindingImpl;
import de.zennofen.app.databinding.LotteryJeder100EinkaufFragmentOverviewBindingImpl;
import de.zennofen.app.databinding.LotteryPiggyBankFragmentInitialInfoBindingImpl;
import de.zennofen.app.databinding.LotteryPiggyBankFragmentOverviewBindingImpl;
import de.zennofen.app.databinding.LotteryPiggyBankFragmentPrizeBindingImpl;
import de.zennofen.app.databinding.LotteryPiggyBankFragmentPrizeListBindingImpl;
import de.zennofen.app.databinding.LotteryPiggyBankWinItemBindingImpl;
import de.zennofen.app.databinding.LotteryPuepTicketItemBindingImpl;
import de.zennofen.app.databinding.LotteryPuepViewWinItemBindingImpl;
import de.zennofen.app.databinding.LotteryPuepWinAndSaveViewWinItemBindingImpl;
import de.zennofen.app.databinding.LotteryRodelnFragmentOverviewBindingImpl;
import de.zennofen.app.databinding.LotterySafariAlbumItemBindingImpl;
import de.zennofen.app.databinding.LotterySafariFragmentBottomSheetBindingImpl;
import de.zennofen.app.databinding.LotterySafariFragmentInitialInfoBindingImpl;
import de.zennofen.app.databinding.LotterySafariFragmentParticipatedBindingImpl;
import de.zennofen.app.databinding.LotterySafariFragmentPrizeBonusshopBindingImpl;
import de.zennofen.app.databinding.LotterySafariFragmentPrizeCouponBindingImpl;
import de.zennofen.app.databinding.LotterySafariFragmentReminderBindingImpl;

/**
 * Maps the internal layout ids of the data-binding layouts to their generated binding classes. The
 * ids in this range follow the alphabetical order of the layout names, as the case list and
 * imports show.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // For layout ids 251 to 300: checks the layout tag and returns the matching generated binding.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next. An
    // internalId outside 251 to 300 matches no case and reaches the null return below.
    switch(internalId) {
        // Id 251 is the lower bound of this method's range. Id 250 and below get null from this
        // method.
        case  251: {
          // The literal is the receiver of equals, so a null tag yields false and ends in the
          // IllegalArgumentException below rather than a NullPointerException. The match is exact
          // and case-sensitive, and only the "_0" form of the tag is accepted.
          if ("layout/fragment_winni_dreht_overview_0".equals(tag)) {
            return new FragmentWinniDrehtOverviewBindingImpl(component, view);
          }
          // A mismatched tag throws instead of returning null. The caller can then tell a known id
          // with the wrong view from an unknown id. For example, a view tagged
          // "layout/landingpage_bonus_0" under id 251 fails here with "Received:
          // layout/landingpage_bonus_0".
          throw new IllegalArgumentException("The tag for fragment_winni_dreht_overview is invalid. Received: " + tag);
        }
        case  252: {
          // This case is an item layout and can be bound once per row or item view. A wrong tag
          // therefore throws at the point of binding each item, not once per screen.
          if ("layout/item_shopping_search_suggest_view_0".equals(tag)) {
            return new ItemShoppingSearchSuggestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_search_suggest_view is invalid. Received: " + tag);
        }
        case  253: {
          if ("layout/landingpage_bonus_0".equals(tag)) {
            return new LandingpageBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_bonus is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/landingpage_default_0".equals(tag)) {
            return new LandingpageDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_default is invalid. Received: " + tag);
        }
        case  255: {
          // The tag text, the class name and the layout name in the message must all name the same
          // layout. Changing one without the others turns every inflation of this layout into an
          // IllegalArgumentException.
          if ("layout/landingpage_fragment_0".equals(tag)) {
            return new LandingpageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_fragment is invalid. Received: " + tag);
        }
        case  256: {
          if ("layout/landingpage_headline_0".equals(tag)) {
            return new LandingpageHeadlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_headline is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/landingpage_multi_image_0".equals(tag)) {
            return new LandingpageMultiImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_multi_image is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/landingpage_numbers_0".equals(tag)) {
            return new LandingpageNumbersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_numbers is invalid. Received: " + tag);
        }
        case  259: {
          // Ids 258, 259 and 260 are distinct layouts that share the name prefix
          // "landingpage_numbers". Each case compares the full tag, so "landingpage_numbers_row_0"
          // never matches case 258.
          if ("layout/landingpage_numbers_row_0".equals(tag)) {
            return new LandingpageNumbersRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_numbers_row is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/landingpage_numbers_row_list_0".equals(tag)) {
            return new LandingpageNumbersRowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_numbers_row_list is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout/landingpage_pages_0".equals(tag)) {
            return new LandingpagePagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_pages is invalid. Received: " + tag);
        }
        case  262: {
          if ("layout/landingpage_partners_0".equals(tag)) {
            return new LandingpagePartnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_partners is invalid. Received: " + tag);
        }
        case  263: {
          if ("layout/landingpage_steps_0".equals(tag)) {
            return new LandingpageStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_steps is invalid. Received: " + tag);
        }
        case  264: {
          // Case 263 and this case differ only by the "_row" suffix. The exact equals comparison
          // keeps a row view from being bound as the parent layout, and the reverse.
          if ("layout/landingpage_steps_row_0".equals(tag)) {
            return new LandingpageStepsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_steps_row is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/landingpage_terms_0".equals(tag)) {
            return new LandingpageTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_terms is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/landingpage_video_0".equals(tag)) {
            return new LandingpageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_video is invalid. Received: " + tag);
        }
        case  267: {
          if ("layout/launcher_activity_0".equals(tag)) {
            return new LauncherActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launcher_activity is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/lottery_activity_0".equals(tag)) {
            return new LotteryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_activity is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout/lottery_advent_fragment_initial_info_0".equals(tag)) {
            return new LotteryAdventFragmentInitialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_advent_fragment_initial_info is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/lottery_advent_fragment_overview_0".equals(tag)) {
            return new LotteryAdventFragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_advent_fragment_overview is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout/lottery_advent_fragment_prize_bonusshop_0".equals(tag)) {
            return new LotteryAdventFragmentPrizeBonusshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_advent_fragment_prize_bonusshop is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/lottery_advent_fragment_prize_chance_0".equals(tag)) {
            return new LotteryAdventFragmentPrizeChanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_advent_fragment_prize_chance is invalid. Received: " + tag);
        }
        case  273: {
          if ("layout/lottery_advent_fragment_prize_coupon_0".equals(tag)) {
            return new LotteryAdventFragmentPrizeCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_advent_fragment_prize_coupon is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/lottery_bingo_ticket_item_0".equals(tag)) {
            return new LotteryBingoTicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_bingo_ticket_item is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/lottery_bingo_view_win_item_0".equals(tag)) {
            return new LotteryBingoViewWinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_bingo_view_win_item is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/lottery_fragment_initial_info_0".equals(tag)) {
            return new LotteryFragmentInitialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_fragment_initial_info is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout/lottery_gluecksdreh_fragment_initial_info_0".equals(tag)) {
            return new LotteryGluecksdrehFragmentInitialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_gluecksdreh_fragment_initial_info is invalid. Received: " + tag);
        }
        case  278: {
          if ("layout/lottery_gluecksdreh_fragment_overview_0".equals(tag)) {
            return new LotteryGluecksdrehFragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_gluecksdreh_fragment_overview is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout/lottery_gluecksdreh_fragment_prize_0".equals(tag)) {
            return new LotteryGluecksdrehFragmentPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_gluecksdreh_fragment_prize is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/lottery_gluecksdreh_fragment_prize_list_0".equals(tag)) {
            return new LotteryGluecksdrehFragmentPrizeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_gluecksdreh_fragment_prize_list is invalid. Received: " + tag);
        }
        case  281: {
          if ("layout/lottery_gluecksdreh_game_fragment_initial_info_0".equals(tag)) {
            return new LotteryGluecksdrehGameFragmentInitialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_gluecksdreh_game_fragment_initial_info is invalid. Received: " + tag);
        }
        case  282: {
          if ("layout/lottery_gluecksdreh_game_fragment_overview_0".equals(tag)) {
            return new LotteryGluecksdrehGameFragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_gluecksdreh_game_fragment_overview is invalid. Received: " + tag);
        }
        case  283: {
          if ("layout/lottery_initial_info_fragment_overview_0".equals(tag)) {
            return new LotteryInitialInfoFragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_initial_info_fragment_overview is invalid. Received: " + tag);
        }
        case  284: {
          // The digits in this layout name are part of the name. They are not related to the case
          // id.
          if ("layout/lottery_jeder_100_einkauf_fragment_overview_0".equals(tag)) {
            return new LotteryJeder100EinkaufFragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_jeder_100_einkauf_fragment_overview is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/lottery_piggy_bank_fragment_initial_info_0".equals(tag)) {
            return new LotteryPiggyBankFragmentInitialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_piggy_bank_fragment_initial_info is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/lottery_piggy_bank_fragment_overview_0".equals(tag)) {
            return new LotteryPiggyBankFragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_piggy_bank_fragment_overview is invalid. Received: " + tag);
        }
        case  287: {
          if ("layout/lottery_piggy_bank_fragment_prize_0".equals(tag)) {
            return new LotteryPiggyBankFragmentPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_piggy_bank_fragment_prize is invalid. Received: " + tag);
        }
        case  288: {
          if ("layout/lottery_piggy_bank_fragment_prize_list_0".equals(tag)) {
            return new LotteryPiggyBankFragmentPrizeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_piggy_bank_fragment_prize_list is invalid. Received: " + tag);
        }
        case  289: {
          if ("layout/lottery_piggy_bank_win_item_0".equals(tag)) {
            return new LotteryPiggyBankWinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_piggy_bank_win_item is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/lottery_puep_ticket_item_0".equals(tag)) {
            return new LotteryPuepTicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_puep_ticket_item is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/lottery_puep_view_win_item_0".equals(tag)) {
            return new LotteryPuepViewWinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_puep_view_win_item is invalid. Received: " + tag);
        }
        case  292: {
          // This tag begins with "lottery_puep_", like cases 290 and 291. Only the full string
          // decides the match, so shared prefixes cannot select the wrong binding.
          if ("layout/lottery_puep_win_and_save_view_win_item_0".equals(tag)) {
            return new LotteryPuepWinAndSaveViewWinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_puep_win_and_save_view_win_item is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout/lottery_rodeln_fragment_overview_0".equals(tag)) {
            return new LotteryRodelnFragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_rodeln_fragment_overview is invalid. Received: " + tag);
        }
        case  294: {
          if ("layout/lottery_safari_album_item_0".equals(tag)) {
            return new LotterySafariAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_safari_album_item is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/lottery_safari_fragment_bottom_sheet_0".equals(tag)) {
            return new LotterySafariFragmentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_safari_fragment_bottom_sheet is invalid. Received: " + tag);
        }
        case  296: {
          // Cases 295 to 300 all begin with "lottery_safari_fragment_". Reordering or renaming
          // them must keep each id paired with its own tag and class, because a swapped pair
          // throws on every inflation.
          if ("layout/lottery_safari_fragment_initial_info_0".equals(tag)) {
            return new LotterySafariFragmentInitialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_safari_fragment_initial_info is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/lottery_safari_fragment_participated_0".equals(tag)) {
            return new LotterySafariFragmentParticipatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_safari_fragment_participated is invalid. Received: " + tag);
        }
        case  298: {
          if ("layout/lottery_safari_fragment_prize_bonusshop_0".equals(tag)) {
            return new LotterySafariFragmentPrizeBonusshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_safari_fragment_prize_bonusshop is invalid. Received: " + tag);
        }
        case  299: {
          if ("layout/lottery_safari_fragment_prize_coupon_0".equals(tag)) {
            return new LotterySafariFragmentPrizeCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_safari_fragment_prize_coupon is invalid. Received: " + tag);
        }
        // Id 300 is the upper bound of this method's range. A layout id above 300 gets null from
        // this method, so a new id needs a case outside this switch.
        case  300: {
          if ("layout/lottery_safari_fragment_reminder_0".equals(tag)) {
            return new LotterySafariFragmentReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_safari_fragment_reminder is invalid. Received: " + tag);
        }
    }
    // This is reached only for an id with no case in this method. Callers must treat null as "not
    // in this range" rather than as a failed tag match, because a failed match always throws.
    return null;
  }

}
