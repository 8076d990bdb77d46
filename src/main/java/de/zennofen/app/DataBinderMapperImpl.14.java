package de.zennofen.app;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout tag keys to layout resource ids. The map lives in the nested class, and the shown
 * code reaches it only through that class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds the key-to-id table as a static field. Each key is the resource name with "layout/" in
   * front and "_0" at the end. For example, "layout/activity_default_0" maps to
   * R.layout.activity_default. Only the final "_0" is the added suffix, so strip exactly that and
   * nothing more. A lookup for a key with no entry gets null back from HashMap.get, not 0, so a
   * caller must handle the missing case before unboxing.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 543 is rounded up by HashMap to a table of 1024 buckets. With the
     * default 0.75 load factor, the map resizes only after 768 entries. The 500 puts in
     * internalPopulateLayoutIdLookup0 therefore never trigger a rehash. If entries are added past
     * 768, one resize happens and nothing breaks. The field is final, but the map inside it stays
     * mutable.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(543);

    /**
     * Fills layoutIds with one entry per layout name. Running it again rewrites every key with the
     * same id, so a second call leaves the map unchanged. HashMap does no locking, so filling must
     * finish before any thread reads the map.
     */
    private static void internalPopulateLayoutIdLookup0() {
      // Entries follow ascending resource-name order, so a missing or doubled name shows up as a
      // gap or a neighbour. If a key appears twice, put silently replaces the earlier id, and the
      // map ends up one entry short of the put count. The R.layout constant on the right is
      // checked at build time. The key string on the left is not, so a misspelt key still builds
      // and only fails to match at lookup.
      layoutIds.put("layout/activity_bottom_navigation_0", R.layout.activity_bottom_navigation);
      layoutIds.put("layout/activity_bottom_navigation_guest_0", R.layout.activity_bottom_navigation_guest);
      layoutIds.put("layout/activity_content_page_0", R.layout.activity_content_page);
      layoutIds.put("layout/activity_content_page_video_0", R.layout.activity_content_page_video);
      layoutIds.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
      layoutIds.put("layout/activity_default_0", R.layout.activity_default);
      layoutIds.put("layout/activity_default_handler_0", R.layout.activity_default_handler);
      layoutIds.put("layout/activity_default_toolbar_0", R.layout.activity_default_toolbar);
      layoutIds.put("layout/activity_development_0", R.layout.activity_development);
      layoutIds.put("layout/activity_digital_card_0", R.layout.activity_digital_card);
      layoutIds.put("layout/activity_location_0", R.layout.activity_location);
      layoutIds.put("layout/activity_my_account_0", R.layout.activity_my_account);
      layoutIds.put("layout/activity_my_points_0", R.layout.activity_my_points);
      layoutIds.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      layoutIds.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      layoutIds.put("layout/activity_quiz_0", R.layout.activity_quiz);
      layoutIds.put("layout/activity_receipt_scanner_0", R.layout.activity_receipt_scanner);
      layoutIds.put("layout/activity_receipt_scanner_web_view_0", R.layout.activity_receipt_scanner_web_view);
      layoutIds.put("layout/activity_scanner_0", R.layout.activity_scanner);
      layoutIds.put("layout/activity_shopping_list_0", R.layout.activity_shopping_list);
      layoutIds.put("layout/activity_store_finder_0", R.layout.activity_store_finder);
      layoutIds.put("layout/activity_lanrelix_0", R.layout.activity_lanrelix);
      layoutIds.put("layout/activity_web_0", R.layout.activity_web);
      layoutIds.put("layout/activity_web_campaign_0", R.layout.activity_web_campaign);
      layoutIds.put("layout/activity_web_cms_0", R.layout.activity_web_cms);
      // Keys sort as plain strings, which is why "animation_button_0" comes before
      // "animation_button_outline_0". Each key ends with "_0", and '0' sorts before '_' followed
      // by a letter. A new name that extends an existing one therefore goes directly after the
      // shorter one.
      layoutIds.put("layout/animation_button_0", R.layout.animation_button);
      layoutIds.put("layout/animation_button_outline_0", R.layout.animation_button_outline);
      // Bottom-sheet layouts start here. A new entry goes at its sorted position, and the key and
      // constant must carry the same base name.
      layoutIds.put("layout/bottom_sheet_coupon_filter_0", R.layout.bottom_sheet_coupon_filter);
      layoutIds.put("layout/bottom_sheet_guest_mode_0", R.layout.bottom_sheet_guest_mode);
      layoutIds.put("layout/bottom_sheet_offerista_category_0", R.layout.bottom_sheet_offerista_category);
      layoutIds.put("layout/bottom_sheet_receipt_filter_0", R.layout.bottom_sheet_receipt_filter);
      layoutIds.put("layout/bottom_sheet_receipt_scanner_0", R.layout.bottom_sheet_receipt_scanner);
      layoutIds.put("layout/bottom_sheet_shopping_coupon_0", R.layout.bottom_sheet_shopping_coupon);
      layoutIds.put("layout/bottom_sheet_shopping_filter_0", R.layout.bottom_sheet_shopping_filter);
      layoutIds.put("layout/bottom_sheet_shopping_price_alarm_0", R.layout.bottom_sheet_shopping_price_alarm);
      layoutIds.put("layout/bottom_sheet_shopping_property_0", R.layout.bottom_sheet_shopping_property);
      layoutIds.put("layout/bottom_sheet_shopping_shops_sort_0", R.layout.bottom_sheet_shopping_shops_sort);
      layoutIds.put("layout/bottom_sheet_shopping_sort_0", R.layout.bottom_sheet_shopping_sort);
      layoutIds.put("layout/bottom_sheet_shopping_variants_0", R.layout.bottom_sheet_shopping_variants);
      layoutIds.put("layout/bottom_sheet_shops_category_0", R.layout.bottom_sheet_shops_category);
      layoutIds.put("layout/coupon_button_0", R.layout.coupon_button);
      layoutIds.put("layout/development_quick_login_0", R.layout.development_quick_login);
      // Dialog layouts start here. Keys differ from their constants only by the "layout/" prefix
      // and "_0" suffix. Some base names contain digits of their own, and those digits stay
      // untouched in the key.
      layoutIds.put("layout/dialog_advent_lottery_notification_0", R.layout.dialog_advent_lottery_notification);
      layoutIds.put("layout/dialog_data_protection_0", R.layout.dialog_data_protection);
      layoutIds.put("layout/dialog_digital_lottery_ticket_prize_0", R.layout.dialog_digital_lottery_ticket_prize);
      layoutIds.put("layout/dialog_enter_text_0", R.layout.dialog_enter_text);
      layoutIds.put("layout/dialog_glueckslos_2025_win_layer_0", R.layout.dialog_glueckslos_2025_win_layer);
      layoutIds.put("layout/dialog_hero_win_layer_0", R.layout.dialog_hero_win_layer);
      layoutIds.put("layout/dialog_improved_address_0", R.layout.dialog_improved_address);
      layoutIds.put("layout/dialog_lottery_0", R.layout.dialog_lottery);
      layoutIds.put("layout/dialog_lottery_notification_0", R.layout.dialog_lottery_notification);
      layoutIds.put("layout/dialog_lottery_prize_0", R.layout.dialog_lottery_prize);
      layoutIds.put("layout/dialog_lottery_terms_0", R.layout.dialog_lottery_terms);
      layoutIds.put("layout/dialog_lottery_text_0", R.layout.dialog_lottery_text);
      layoutIds.put("layout/dialog_maintenance_0", R.layout.dialog_maintenance);
      layoutIds.put("layout/dialog_offline_0", R.layout.dialog_offline);
      layoutIds.put("layout/dialog_simple_0", R.layout.dialog_simple);
      // The resource named "empty" is separate from "fragment_empty" further down. Each has its
      // own key, and neither stands in for a missing entry.
      layoutIds.put("layout/empty_0", R.layout.empty);
      // Fragment layouts start here and make up the largest group. The sort compares whole strings
      // character by character. This is why "fragment_gluecks_dreh_..." comes before
      // "fragment_gluecksdreh_...": '_' has a lower code than 'd'.
      layoutIds.put("layout/fragment_privonor_offerwall_0", R.layout.fragment_privonor_offerwall);
      layoutIds.put("layout/fragment_base_new_tutorial_0", R.layout.fragment_base_new_tutorial);
      layoutIds.put("layout/fragment_bingo_code_0", R.layout.fragment_bingo_code);
      layoutIds.put("layout/fragment_bingo_initial_info_0", R.layout.fragment_bingo_initial_info);
      layoutIds.put("layout/fragment_bingo_outro_last_chance_0", R.layout.fragment_bingo_outro_last_chance);
      layoutIds.put("layout/fragment_bingo_overview_0", R.layout.fragment_bingo_overview);
      layoutIds.put("layout/fragment_bingo_prize_0", R.layout.fragment_bingo_prize);
      layoutIds.put("layout/fragment_bingo_prize_list_0", R.layout.fragment_bingo_prize_list);
      layoutIds.put("layout/fragment_bingo_scanner_0", R.layout.fragment_bingo_scanner);
      layoutIds.put("layout/fragment_bingo_scratch_0", R.layout.fragment_bingo_scratch);
      layoutIds.put("layout/fragment_bingo_ticket_0", R.layout.fragment_bingo_ticket);
      layoutIds.put("layout/fragment_bingo_ticket_overview_0", R.layout.fragment_bingo_ticket_overview);
      layoutIds.put("layout/fragment_blackweek_initial_info_0", R.layout.fragment_blackweek_initial_info);
      layoutIds.put("layout/fragment_bon_scan_frequency_overview_0", R.layout.fragment_bon_scan_frequency_overview);
      layoutIds.put("layout/fragment_bonus_shop_0", R.layout.fragment_bonus_shop);
      layoutIds.put("layout/fragment_change_login_0", R.layout.fragment_change_login);
      layoutIds.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      layoutIds.put("layout/fragment_change_pin_0", R.layout.fragment_change_pin);
      layoutIds.put("layout/fragment_compose_0", R.layout.fragment_compose);
      layoutIds.put("layout/fragment_contact_0", R.layout.fragment_contact);
      layoutIds.put("layout/fragment_content_page_0", R.layout.fragment_content_page);
      layoutIds.put("layout/fragment_coupon_details_0", R.layout.fragment_coupon_details);
      layoutIds.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      layoutIds.put("layout/fragment_couponcenter_0", R.layout.fragment_couponcenter);
      layoutIds.put("layout/fragment_coupons_triggered_0", R.layout.fragment_coupons_triggered);
      layoutIds.put("layout/fragment_create_password_0", R.layout.fragment_create_password);
      layoutIds.put("layout/fragment_dashboard_dcp_0", R.layout.fragment_dashboard_dcp);
      layoutIds.put("layout/fragment_dashboard_dcp_guest_0", R.layout.fragment_dashboard_dcp_guest);
      layoutIds.put("layout/fragment_deeplink_fallback_0", R.layout.fragment_deeplink_fallback);
      layoutIds.put("layout/fragment_deeplink_guest_mode_fallback_0", R.layout.fragment_deeplink_guest_mode_fallback);
      layoutIds.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      layoutIds.put("layout/fragment_development_0", R.layout.fragment_development);
      layoutIds.put("layout/fragment_digital_card_instruction_0", R.layout.fragment_digital_card_instruction);
      layoutIds.put("layout/fragment_digital_card_location_0", R.layout.fragment_digital_card_location);
      layoutIds.put("layout/fragment_digital_lottery_ticket_2024_initial_info_0", R.layout.fragment_digital_lottery_ticket_2024_initial_info);
      layoutIds.put("layout/fragment_digital_lottery_ticket_2024_overview_0", R.layout.fragment_digital_lottery_ticket_2024_overview);
      layoutIds.put("layout/fragment_digital_lottery_ticket_2024_prize_list_0", R.layout.fragment_digital_lottery_ticket_2024_prize_list);
      layoutIds.put("layout/fragment_edit_account_0", R.layout.fragment_edit_account);
      layoutIds.put("layout/fragment_empty_0", R.layout.fragment_empty);
      layoutIds.put("layout/fragment_esso_code_0", R.layout.fragment_esso_code);
      layoutIds.put("layout/fragment_esso_danke_prize_0", R.layout.fragment_esso_danke_prize);
      layoutIds.put("layout/fragment_esso_frequenz_overview_0", R.layout.fragment_esso_frequenz_overview);
      layoutIds.put("layout/fragment_esso_frequenz_status_layer_0", R.layout.fragment_esso_frequenz_status_layer);
      layoutIds.put("layout/fragment_esso_ovm_overlay_0", R.layout.fragment_esso_ovm_overlay);
      layoutIds.put("layout/fragment_esso_ovm_overview_0", R.layout.fragment_esso_ovm_overview);
      layoutIds.put("layout/fragment_esso_scanner_0", R.layout.fragment_esso_scanner);
      layoutIds.put("layout/fragment_feel_good_info_0", R.layout.fragment_feel_good_info);
      layoutIds.put("layout/fragment_gluecks_dreh_lottery_2024_prize_list_0", R.layout.fragment_gluecks_dreh_lottery_2024_prize_list);
      layoutIds.put("layout/fragment_gluecksdreh_2024_overview_0", R.layout.fragment_gluecksdreh_2024_overview);
      layoutIds.put("layout/fragment_gluecksdreh_2025_lottery_overview_0", R.layout.fragment_gluecksdreh_2025_lottery_overview);
      layoutIds.put("layout/fragment_gluecksdreh_lottery_2024_initial_info_0", R.layout.fragment_gluecksdreh_lottery_2024_initial_info);
      layoutIds.put("layout/fragment_glueckslos_error_0", R.layout.fragment_glueckslos_error);
      layoutIds.put("layout/fragment_glueckslos_initial_info_0", R.layout.fragment_glueckslos_initial_info);
      layoutIds.put("layout/fragment_glueckslos_overview_0", R.layout.fragment_glueckslos_overview);
      layoutIds.put("layout/fragment_glueckslos_scratch_0", R.layout.fragment_glueckslos_scratch);
      layoutIds.put("layout/fragment_hero_lottery_initial_info_0", R.layout.fragment_hero_lottery_initial_info);
      layoutIds.put("layout/fragment_hero_lottery_overview_0", R.layout.fragment_hero_lottery_overview);
      layoutIds.put("layout/fragment_hero_prize_list_0", R.layout.fragment_hero_prize_list);
      layoutIds.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
      layoutIds.put("layout/fragment_initial_lottery_info_0", R.layout.fragment_initial_lottery_info);
      layoutIds.put("layout/fragment_inspiration_0", R.layout.fragment_inspiration);
      layoutIds.put("layout/fragment_jeder_100_einkauf_initial_info_0", R.layout.fragment_jeder_100_einkauf_initial_info);
      layoutIds.put("layout/fragment_loading_dialog_0", R.layout.fragment_loading_dialog);
      layoutIds.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutIds.put("layout/fragment_login_init_0", R.layout.fragment_login_init);
      layoutIds.put("layout/fragment_lost_card_0", R.layout.fragment_lost_card);
      layoutIds.put("layout/fragment_lost_card_digital_0", R.layout.fragment_lost_card_digital);
      layoutIds.put("layout/fragment_lottery_deutschland_ticket_info_0", R.layout.fragment_lottery_deutschland_ticket_info);
      layoutIds.put("layout/fragment_lottery_digital_lottery_ticket_prize_0", R.layout.fragment_lottery_digital_lottery_ticket_prize);
      layoutIds.put("layout/fragment_lottery_initial_2_info_0", R.layout.fragment_lottery_initial_2_info);
      layoutIds.put("layout/fragment_lottery_initial_info_0", R.layout.fragment_lottery_initial_info);
      layoutIds.put("layout/fragment_lottery_over_0", R.layout.fragment_lottery_over);
      layoutIds.put("layout/fragment_lottery_pre_0", R.layout.fragment_lottery_pre);
      layoutIds.put("layout/fragment_lottery_terms_0", R.layout.fragment_lottery_terms);
      layoutIds.put("layout/fragment_message_0", R.layout.fragment_message);
      layoutIds.put("layout/fragment_message_center_0", R.layout.fragment_message_center);
      layoutIds.put("layout/fragment_my_account_profile_0", R.layout.fragment_my_account_profile);
      layoutIds.put("layout/fragment_my_points_info_0", R.layout.fragment_my_points_info);
      layoutIds.put("layout/fragment_my_points_score_0", R.layout.fragment_my_points_score);
      layoutIds.put("layout/fragment_mystery_coupon_overview_0", R.layout.fragment_mystery_coupon_overview);
      layoutIds.put("layout/fragment_mystery_coupon_prize_0", R.layout.fragment_mystery_coupon_prize);
      layoutIds.put("layout/fragment_nearest_store_0", R.layout.fragment_nearest_store);
      layoutIds.put("layout/fragment_newsletter_0", R.layout.fragment_newsletter);
      layoutIds.put("layout/fragment_newsletter_success_0", R.layout.fragment_newsletter_success);
      layoutIds.put("layout/fragment_no_email_0", R.layout.fragment_no_email);
      layoutIds.put("layout/fragment_offerista_0", R.layout.fragment_offerista);
      layoutIds.put("layout/fragment_offerista_detail_0", R.layout.fragment_offerista_detail);
      layoutIds.put("layout/fragment_offerista_detail_bottom_sheet_coupon_list_0", R.layout.fragment_offerista_detail_bottom_sheet_coupon_list);
      layoutIds.put("layout/fragment_offerista_instruction_0", R.layout.fragment_offerista_instruction);
      layoutIds.put("layout/fragment_offerista_list_0", R.layout.fragment_offerista_list);
      layoutIds.put("layout/fragment_offerista_location_0", R.layout.fragment_offerista_location);
      layoutIds.put("layout/fragment_offerista_search_result_0", R.layout.fragment_offerista_search_result);
      layoutIds.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      layoutIds.put("layout/fragment_onboarding_step_lottie_0", R.layout.fragment_onboarding_step_lottie);
      layoutIds.put("layout/fragment_onboarding_tutorial_step1_0", R.layout.fragment_onboarding_tutorial_step1);
      layoutIds.put("layout/fragment_onboarding_tutorial_step2_0", R.layout.fragment_onboarding_tutorial_step2);
      layoutIds.put("layout/fragment_onboarding_tutorial_step3_0", R.layout.fragment_onboarding_tutorial_step3);
      layoutIds.put("layout/fragment_onboarding_tutorial_step4_0", R.layout.fragment_onboarding_tutorial_step4);
      layoutIds.put("layout/fragment_online_shop_details_0", R.layout.fragment_online_shop_details);
      layoutIds.put("layout/fragment_online_shops_redirect_0", R.layout.fragment_online_shops_redirect);
      layoutIds.put("layout/fragment_online_shops_redirect_cookie_0", R.layout.fragment_online_shops_redirect_cookie);
      layoutIds.put("layout/fragment_permission_details_0", R.layout.fragment_permission_details);
      layoutIds.put("layout/fragment_permission_layer_0", R.layout.fragment_permission_layer);
      layoutIds.put("layout/fragment_permission_overview_0", R.layout.fragment_permission_overview);
      layoutIds.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      layoutIds.put("layout/fragment_psm_initial_info_0", R.layout.fragment_psm_initial_info);
      layoutIds.put("layout/fragment_psm_overview_0", R.layout.fragment_psm_overview);
      layoutIds.put("layout/fragment_psm_prize_0", R.layout.fragment_psm_prize);
      layoutIds.put("layout/fragment_psm_prize_list_0", R.layout.fragment_psm_prize_list);
      layoutIds.put("layout/fragment_puep_digital_coupon_0", R.layout.fragment_puep_digital_coupon);
      layoutIds.put("layout/fragment_puep_initial_info_0", R.layout.fragment_puep_initial_info);
      layoutIds.put("layout/fragment_puep_outro_last_chance_0", R.layout.fragment_puep_outro_last_chance);
      layoutIds.put("layout/fragment_puep_overview_0", R.layout.fragment_puep_overview);
      layoutIds.put("layout/fragment_puep_prize_0", R.layout.fragment_puep_prize);
      layoutIds.put("layout/fragment_puep_prize_list_0", R.layout.fragment_puep_prize_list);
      layoutIds.put("layout/fragment_puep_save_and_win_info_0", R.layout.fragment_puep_save_and_win_info);
      layoutIds.put("layout/fragment_puep_save_and_win_prize_0", R.layout.fragment_puep_save_and_win_prize);
      layoutIds.put("layout/fragment_puep_scanner_0", R.layout.fragment_puep_scanner);
      layoutIds.put("layout/fragment_puep_scratch_0", R.layout.fragment_puep_scratch);
      layoutIds.put("layout/fragment_puep_ticket_0", R.layout.fragment_puep_ticket);
      layoutIds.put("layout/fragment_puep_ticket_overview_0", R.layout.fragment_puep_ticket_overview);
      layoutIds.put("layout/fragment_puep_win_and_save_overview_0", R.layout.fragment_puep_win_and_save_overview);
      layoutIds.put("layout/fragment_puep_win_and_save_scanner_0", R.layout.fragment_puep_win_and_save_scanner);
      layoutIds.put("layout/fragment_punkte_jagd_initial_info_0", R.layout.fragment_punkte_jagd_initial_info);
      layoutIds.put("layout/fragment_quiz_instant_win_0", R.layout.fragment_quiz_instant_win);
      layoutIds.put("layout/fragment_quiz_onboarding_0", R.layout.fragment_quiz_onboarding);
      layoutIds.put("layout/fragment_quiz_overview_0", R.layout.fragment_quiz_overview);
      layoutIds.put("layout/fragment_quiz_prize_list_0", R.layout.fragment_quiz_prize_list);
      layoutIds.put("layout/fragment_quiz_question_0", R.layout.fragment_quiz_question);
      layoutIds.put("layout/fragment_quiz_question_container_0", R.layout.fragment_quiz_question_container);
      layoutIds.put("layout/fragment_quiz_ranking_0", R.layout.fragment_quiz_ranking);
      layoutIds.put("layout/fragment_quiz_result_0", R.layout.fragment_quiz_result);
      layoutIds.put("layout/fragment_rating_0", R.layout.fragment_rating);
      layoutIds.put("layout/fragment_receipt_scanner_crop_0", R.layout.fragment_receipt_scanner_crop);
      layoutIds.put("layout/fragment_receipt_scanner_details_0", R.layout.fragment_receipt_scanner_details);
      layoutIds.put("layout/fragment_receipt_scanner_edit_0", R.layout.fragment_receipt_scanner_edit);
      layoutIds.put("layout/fragment_receipt_scanner_overview_0", R.layout.fragment_receipt_scanner_overview);
      layoutIds.put("layout/fragment_receipt_scanner_preview_0", R.layout.fragment_receipt_scanner_preview);
      layoutIds.put("layout/fragment_receipt_scanner_scans_0", R.layout.fragment_receipt_scanner_scans);
      layoutIds.put("layout/fragment_receipt_scanner_snapshot_0", R.layout.fragment_receipt_scanner_snapshot);
      layoutIds.put("layout/fragment_receipt_scanner_tutorial_0", R.layout.fragment_receipt_scanner_tutorial);
      layoutIds.put("layout/fragment_receipt_scanner_tutorial_step_0", R.layout.fragment_receipt_scanner_tutorial_step);
      layoutIds.put("layout/fragment_receipt_scanner_upload_dialog_0", R.layout.fragment_receipt_scanner_upload_dialog);
      layoutIds.put("layout/fragment_registration_container_0", R.layout.fragment_registration_container);
      layoutIds.put("layout/fragment_registration_method_0", R.layout.fragment_registration_method);
      // Here the resource name itself ends in "_1", so the key is
      // "layout/fragment_registration_personal_data_1_0". Cutting at the first digit would give
      // the wrong name. Only the trailing "_0" comes from the key format.
      layoutIds.put("layout/fragment_registration_personal_data_1_0", R.layout.fragment_registration_personal_data_1);
      // This is the "_2" sibling of the entry above. Both keys end in "_0". The "_1" and "_2"
      // belong to the resource names, so the two keys stay distinct.
      layoutIds.put("layout/fragment_registration_personal_data_2_0", R.layout.fragment_registration_personal_data_2);
      layoutIds.put("layout/fragment_registration_select_card_0", R.layout.fragment_registration_select_card);
      layoutIds.put("layout/fragment_rodeln_prize_list_0", R.layout.fragment_rodeln_prize_list);
      layoutIds.put("layout/fragment_safari_chances_0", R.layout.fragment_safari_chances);
      layoutIds.put("layout/fragment_safari_overview_0", R.layout.fragment_safari_overview);
      layoutIds.put("layout/fragment_savings_initial_info_0", R.layout.fragment_savings_initial_info);
      layoutIds.put("layout/fragment_savings_overview_0", R.layout.fragment_savings_overview);
      layoutIds.put("layout/fragment_savings_prize_0", R.layout.fragment_savings_prize);
      layoutIds.put("layout/fragment_savings_prize_list_0", R.layout.fragment_savings_prize_list);
      layoutIds.put("layout/fragment_shopping_0", R.layout.fragment_shopping);
      layoutIds.put("layout/fragment_shopping_bookmarks_0", R.layout.fragment_shopping_bookmarks);
      layoutIds.put("layout/fragment_shopping_default_0", R.layout.fragment_shopping_default);
      layoutIds.put("layout/fragment_shopping_product_property_0", R.layout.fragment_shopping_product_property);
      layoutIds.put("layout/fragment_shopping_result_0", R.layout.fragment_shopping_result);
      layoutIds.put("layout/fragment_shopping_shops_0", R.layout.fragment_shopping_shops);
      layoutIds.put("layout/fragment_shopping_top_shops_0", R.layout.fragment_shopping_top_shops);
      layoutIds.put("layout/fragment_shopping_top_shops_list_0", R.layout.fragment_shopping_top_shops_list);
      layoutIds.put("layout/fragment_slot_machine_2024_initial_info_0", R.layout.fragment_slot_machine_2024_initial_info);
      layoutIds.put("layout/fragment_slot_machine_2024_overview_0", R.layout.fragment_slot_machine_2024_overview);
      layoutIds.put("layout/fragment_slot_machine_2024_prize_0", R.layout.fragment_slot_machine_2024_prize);
      layoutIds.put("layout/fragment_slot_machine_2024_prize_list_0", R.layout.fragment_slot_machine_2024_prize_list);
      layoutIds.put("layout/fragment_slot_machine_prize_list_0", R.layout.fragment_slot_machine_prize_list);
      layoutIds.put("layout/fragment_slot_machine_status_layer_0", R.layout.fragment_slot_machine_status_layer);
      layoutIds.put("layout/fragment_store_finder_detail_0", R.layout.fragment_store_finder_detail);
      layoutIds.put("layout/fragment_store_finder_list_0", R.layout.fragment_store_finder_list);
      layoutIds.put("layout/fragment_store_finder_map_0", R.layout.fragment_store_finder_map);
      layoutIds.put("layout/fragment_tutorial_bonusshop_0", R.layout.fragment_tutorial_bonusshop);
      layoutIds.put("layout/fragment_tutorial_coupons_0", R.layout.fragment_tutorial_coupons);
      layoutIds.put("layout/fragment_tutorial_coupons_registration_0", R.layout.fragment_tutorial_coupons_registration);
      layoutIds.put("layout/fragment_tutorial_dashboard_0", R.layout.fragment_tutorial_dashboard);
      layoutIds.put("layout/fragment_tutorial_dashboard_without_card_0", R.layout.fragment_tutorial_dashboard_without_card);
      layoutIds.put("layout/fragment_tutorial_onlineshops_0", R.layout.fragment_tutorial_onlineshops);
      layoutIds.put("layout/fragment_tutorial_push_info_0", R.layout.fragment_tutorial_push_info);
      layoutIds.put("layout/fragment_tutorial_register_with_card_0", R.layout.fragment_tutorial_register_with_card);
      layoutIds.put("layout/fragment_tutorial_step1_0", R.layout.fragment_tutorial_step1);
      layoutIds.put("layout/fragment_tutorial_step2_0", R.layout.fragment_tutorial_step2);
      layoutIds.put("layout/fragment_tutorial_step3_0", R.layout.fragment_tutorial_step3);
      layoutIds.put("layout/fragment_tutorial_toolbar_0", R.layout.fragment_tutorial_toolbar);
      layoutIds.put("layout/fragment_two_factor_code_0", R.layout.fragment_two_factor_code);
      layoutIds.put("layout/fragment_lanrelix_overview_0", R.layout.fragment_lanrelix_overview);
      layoutIds.put("layout/fragment_lanrelix_ticket_archive_0", R.layout.fragment_lanrelix_ticket_archive);
      layoutIds.put("layout/fragment_lanrelix_webview_0", R.layout.fragment_lanrelix_webview);
      layoutIds.put("layout/fragment_web_view_game_0", R.layout.fragment_web_view_game);
      layoutIds.put("layout/fragment_webview_dc_0", R.layout.fragment_webview_dc);
      layoutIds.put("layout/fragment_win_code_overview_0", R.layout.fragment_win_code_overview);
      layoutIds.put("layout/fragment_win_code_prize_0", R.layout.fragment_win_code_prize);
      layoutIds.put("layout/fragment_winni_dreht_overview_0", R.layout.fragment_winni_dreht_overview);
      // This is the only "item_" layout in this method. It sits between the fragment and
      // landingpage groups because of the sort.
      layoutIds.put("layout/item_shopping_search_suggest_view_0", R.layout.item_shopping_search_suggest_view);
      // Landing-page layouts start here. Because of string ordering, "landingpage_numbers_row_0"
      // comes before "landingpage_numbers_row_list_0", as with the animation_button pair.
      layoutIds.put("layout/landingpage_bonus_0", R.layout.landingpage_bonus);
      layoutIds.put("layout/landingpage_default_0", R.layout.landingpage_default);
      layoutIds.put("layout/landingpage_fragment_0", R.layout.landingpage_fragment);
      layoutIds.put("layout/landingpage_headline_0", R.layout.landingpage_headline);
      layoutIds.put("layout/landingpage_multi_image_0", R.layout.landingpage_multi_image);
      layoutIds.put("layout/landingpage_numbers_0", R.layout.landingpage_numbers);
      layoutIds.put("layout/landingpage_numbers_row_0", R.layout.landingpage_numbers_row);
      layoutIds.put("layout/landingpage_numbers_row_list_0", R.layout.landingpage_numbers_row_list);
      layoutIds.put("layout/landingpage_pages_0", R.layout.landingpage_pages);
      layoutIds.put("layout/landingpage_partners_0", R.layout.landingpage_partners);
      layoutIds.put("layout/landingpage_steps_0", R.layout.landingpage_steps);
      layoutIds.put("layout/landingpage_steps_row_0", R.layout.landingpage_steps_row);
      layoutIds.put("layout/landingpage_terms_0", R.layout.landingpage_terms);
      layoutIds.put("layout/landingpage_video_0", R.layout.landingpage_video);
      // This is the only "launcher_" entry. It goes before the "lottery_" group because "la" sorts
      // before "lo".
      layoutIds.put("layout/launcher_activity_0", R.layout.launcher_activity);
      // Layouts whose names start with "lottery_" begin here. Some "lottery_..." names appear
      // here, while names with a different first word, such as "fragment_lottery_...", stay in the
      // fragment group.
      layoutIds.put("layout/lottery_activity_0", R.layout.lottery_activity);
      layoutIds.put("layout/lottery_advent_fragment_initial_info_0", R.layout.lottery_advent_fragment_initial_info);
      layoutIds.put("layout/lottery_advent_fragment_overview_0", R.layout.lottery_advent_fragment_overview);
      layoutIds.put("layout/lottery_advent_fragment_prize_bonusshop_0", R.layout.lottery_advent_fragment_prize_bonusshop);
      layoutIds.put("layout/lottery_advent_fragment_prize_chance_0", R.layout.lottery_advent_fragment_prize_chance);
      layoutIds.put("layout/lottery_advent_fragment_prize_coupon_0", R.layout.lottery_advent_fragment_prize_coupon);
      layoutIds.put("layout/lottery_bingo_ticket_item_0", R.layout.lottery_bingo_ticket_item);
      layoutIds.put("layout/lottery_bingo_view_win_item_0", R.layout.lottery_bingo_view_win_item);
      layoutIds.put("layout/lottery_fragment_initial_info_0", R.layout.lottery_fragment_initial_info);
      layoutIds.put("layout/lottery_gluecksdreh_fragment_initial_info_0", R.layout.lottery_gluecksdreh_fragment_initial_info);
      layoutIds.put("layout/lottery_gluecksdreh_fragment_overview_0", R.layout.lottery_gluecksdreh_fragment_overview);
      layoutIds.put("layout/lottery_gluecksdreh_fragment_prize_0", R.layout.lottery_gluecksdreh_fragment_prize);
      layoutIds.put("layout/lottery_gluecksdreh_fragment_prize_list_0", R.layout.lottery_gluecksdreh_fragment_prize_list);
      layoutIds.put("layout/lottery_gluecksdreh_game_fragment_initial_info_0", R.layout.lottery_gluecksdreh_game_fragment_initial_info);
      layoutIds.put("layout/lottery_gluecksdreh_game_fragment_overview_0", R.layout.lottery_gluecksdreh_game_fragment_overview);
      layoutIds.put("layout/lottery_initial_info_fragment_overview_0", R.layout.lottery_initial_info_fragment_overview);
      layoutIds.put("layout/lottery_jeder_100_einkauf_fragment_overview_0", R.layout.lottery_jeder_100_einkauf_fragment_overview);
      layoutIds.put("layout/lottery_piggy_bank_fragment_initial_info_0", R.layout.lottery_piggy_bank_fragment_initial_info);
      layoutIds.put("layout/lottery_piggy_bank_fragment_overview_0", R.layout.lottery_piggy_bank_fragment_overview);
      layoutIds.put("layout/lottery_piggy_bank_fragment_prize_0", R.layout.lottery_piggy_bank_fragment_prize);
      layoutIds.put("layout/lottery_piggy_bank_fragment_prize_list_0", R.layout.lottery_piggy_bank_fragment_prize_list);
      layoutIds.put("layout/lottery_piggy_bank_win_item_0", R.layout.lottery_piggy_bank_win_item);
      layoutIds.put("layout/lottery_puep_ticket_item_0", R.layout.lottery_puep_ticket_item);
      layoutIds.put("layout/lottery_puep_view_win_item_0", R.layout.lottery_puep_view_win_item);
      layoutIds.put("layout/lottery_puep_win_and_save_view_win_item_0", R.layout.lottery_puep_win_and_save_view_win_item);
      layoutIds.put("layout/lottery_rodeln_fragment_overview_0", R.layout.lottery_rodeln_fragment_overview);
      layoutIds.put("layout/lottery_safari_album_item_0", R.layout.lottery_safari_album_item);
      layoutIds.put("layout/lottery_safari_fragment_bottom_sheet_0", R.layout.lottery_safari_fragment_bottom_sheet);
      layoutIds.put("layout/lottery_safari_fragment_initial_info_0", R.layout.lottery_safari_fragment_initial_info);
      layoutIds.put("layout/lottery_safari_fragment_participated_0", R.layout.lottery_safari_fragment_participated);
      layoutIds.put("layout/lottery_safari_fragment_prize_bonusshop_0", R.layout.lottery_safari_fragment_prize_bonusshop);
      layoutIds.put("layout/lottery_safari_fragment_prize_coupon_0", R.layout.lottery_safari_fragment_prize_coupon);
      layoutIds.put("layout/lottery_safari_fragment_reminder_0", R.layout.lottery_safari_fragment_reminder);
      layoutIds.put("layout/lottery_safari_hidden_object_fragment_0", R.layout.lottery_safari_hidden_object_fragment);
      layoutIds.put("layout/lottery_safari_view_hidden_object_0", R.layout.lottery_safari_view_hidden_object);
      layoutIds.put("layout/lottery_view_win_item_0", R.layout.lottery_view_win_item);
      // The key for resource "toast" is "layout/toast_0". It sorts before "toast_shopping_list"
      // for the same reason given at the animation_button pair.
      layoutIds.put("layout/toast_0", R.layout.toast);
      layoutIds.put("layout/toast_shopping_list_0", R.layout.toast_shopping_list);
      // There are two toolbar entries, placed by their second word.
      layoutIds.put("layout/toolbar_stores_0", R.layout.toolbar_stores);
      layoutIds.put("layout/toolbar_webview_0", R.layout.toolbar_webview);
      // This single "lanrelix_" entry sits before the "view_" group because "ve" sorts before "vi".
      layoutIds.put("layout/lanrelix_ticket_view_0", R.layout.lanrelix_ticket_view);
      // View layouts start here. A key lookup works only when the string matches exactly, so names
      // keep whatever spelling the resource has, including unusual ones further down.
      layoutIds.put("layout/view_advent_over_0", R.layout.view_advent_over);
      layoutIds.put("layout/view_advertisement_0", R.layout.view_advertisement);
      layoutIds.put("layout/view_advertisement_banner_0", R.layout.view_advertisement_banner);
      layoutIds.put("layout/view_advertisement_coupon_0", R.layout.view_advertisement_coupon);
      layoutIds.put("layout/view_advertisement_dashboard_0", R.layout.view_advertisement_dashboard);
      layoutIds.put("layout/view_advertisement_page_0", R.layout.view_advertisement_page);
      layoutIds.put("layout/view_advertisement_points_0", R.layout.view_advertisement_points);
      layoutIds.put("layout/view_advertisement_shopping_0", R.layout.view_advertisement_shopping);
      layoutIds.put("layout/view_banner_advertisement_0", R.layout.view_banner_advertisement);
      layoutIds.put("layout/view_banner_local_0", R.layout.view_banner_local);
      layoutIds.put("layout/view_bingo_prize_bonus_0", R.layout.view_bingo_prize_bonus);
      layoutIds.put("layout/view_bingo_prize_points_0", R.layout.view_bingo_prize_points);
      layoutIds.put("layout/view_bon_scan_frequency_active_0", R.layout.view_bon_scan_frequency_active);
      layoutIds.put("layout/view_bon_scan_frequency_over_0", R.layout.view_bon_scan_frequency_over);
      layoutIds.put("layout/view_bon_scan_frequency_participated_0", R.layout.view_bon_scan_frequency_participated);
      layoutIds.put("layout/view_bon_scan_frequency_terms_0", R.layout.view_bon_scan_frequency_terms);
      layoutIds.put("layout/view_bonus_item_0", R.layout.view_bonus_item);
      layoutIds.put("layout/view_bonus_item_right_0", R.layout.view_bonus_item_right);
      layoutIds.put("layout/view_card_0", R.layout.view_card);
      layoutIds.put("layout/view_compose_0", R.layout.view_compose);
      layoutIds.put("layout/view_coupon_0", R.layout.view_coupon);
      layoutIds.put("layout/view_coupon_filter_0", R.layout.view_coupon_filter);
      layoutIds.put("layout/view_coupon_new_0", R.layout.view_coupon_new);
      layoutIds.put("layout/view_coupon_old_0", R.layout.view_coupon_old);
      layoutIds.put("layout/view_coupon_pseudo_0", R.layout.view_coupon_pseudo);
      layoutIds.put("layout/view_coupon_slider_0", R.layout.view_coupon_slider);
      layoutIds.put("layout/view_dashboard_advertisement_0", R.layout.view_dashboard_advertisement);
      layoutIds.put("layout/view_dashboard_burn_0", R.layout.view_dashboard_burn);
      layoutIds.put("layout/view_dashboard_campaign_0", R.layout.view_dashboard_campaign);
      layoutIds.put("layout/view_dashboard_campaigns_0", R.layout.view_dashboard_campaigns);
      // The key repeats the resource name letter for letter. If the resource is renamed, the key
      // string must change with it or lookups will miss. The compiler flags only the R.layout
      // side.
      layoutIds.put("layout/view_dashboard_couon_shimmer_0", R.layout.view_dashboard_couon_shimmer);
      layoutIds.put("layout/view_dashboard_coupon_0", R.layout.view_dashboard_coupon);
      layoutIds.put("layout/view_dashboard_coupon_stores_0", R.layout.view_dashboard_coupon_stores);
      layoutIds.put("layout/view_dashboard_coupon_stores_large_0", R.layout.view_dashboard_coupon_stores_large);
      layoutIds.put("layout/view_dashboard_developer_0", R.layout.view_dashboard_developer);
      layoutIds.put("layout/view_dashboard_games_0", R.layout.view_dashboard_games);
      layoutIds.put("layout/view_dashboard_games_item_0", R.layout.view_dashboard_games_item);
      layoutIds.put("layout/view_dashboard_games_shimmer_0", R.layout.view_dashboard_games_shimmer);
      layoutIds.put("layout/view_dashboard_guest_mode_0", R.layout.view_dashboard_guest_mode);
      layoutIds.put("layout/view_dashboard_header_0", R.layout.view_dashboard_header);
      layoutIds.put("layout/view_dashboard_header_guest_0", R.layout.view_dashboard_header_guest);
      layoutIds.put("layout/view_dashboard_onlineshops_0", R.layout.view_dashboard_onlineshops);
      layoutIds.put("layout/view_dashboard_praemien_0", R.layout.view_dashboard_praemien);
      layoutIds.put("layout/view_dashboard_statistic_0", R.layout.view_dashboard_statistic);
      layoutIds.put("layout/view_dcp_burn_item_0", R.layout.view_dcp_burn_item);
      layoutIds.put("layout/view_dcp_content_page_countdown_0", R.layout.view_dcp_content_page_countdown);
      layoutIds.put("layout/view_dcp_content_page_coupons_0", R.layout.view_dcp_content_page_coupons);
      layoutIds.put("layout/view_dcp_content_page_default_0", R.layout.view_dcp_content_page_default);
      layoutIds.put("layout/view_dcp_content_page_page_0", R.layout.view_dcp_content_page_page);
      layoutIds.put("layout/view_dcp_content_page_step_0", R.layout.view_dcp_content_page_step);
      layoutIds.put("layout/view_dcp_content_page_terms_0", R.layout.view_dcp_content_page_terms);
      layoutIds.put("layout/view_dcp_coupon_slider_0", R.layout.view_dcp_coupon_slider);
      layoutIds.put("layout/view_dcp_home_ad_server_0", R.layout.view_dcp_home_ad_server);
      layoutIds.put("layout/view_dcp_home_burn_0", R.layout.view_dcp_home_burn);
      layoutIds.put("layout/view_dcp_home_coupon_0", R.layout.view_dcp_home_coupon);
      layoutIds.put("layout/view_dcp_home_outbrain_0", R.layout.view_dcp_home_outbrain);
      layoutIds.put("layout/view_dcp_home_teaser_0", R.layout.view_dcp_home_teaser);
      layoutIds.put("layout/view_dcp_home_toggle_0", R.layout.view_dcp_home_toggle);
      layoutIds.put("layout/view_dcp_home_toggle_item_0", R.layout.view_dcp_home_toggle_item);
      layoutIds.put("layout/view_dcp_home_toggle_item_last_0", R.layout.view_dcp_home_toggle_item_last);
      layoutIds.put("layout/view_dcp_home_welcome_0", R.layout.view_dcp_home_welcome);
      layoutIds.put("layout/view_dcp_partner_0", R.layout.view_dcp_partner);
      layoutIds.put("layout/view_digital_card_coupon_0", R.layout.view_digital_card_coupon);
      layoutIds.put("layout/view_digital_lottery_ticket_2024_overview_event_over_0", R.layout.view_digital_lottery_ticket_2024_overview_event_over);
      layoutIds.put("layout/view_digital_lottery_ticket_2024_overview_event_participated_0", R.layout.view_digital_lottery_ticket_2024_overview_event_participated);
      layoutIds.put("layout/view_digital_lottery_ticket_2024_terms_0", R.layout.view_digital_lottery_ticket_2024_terms);
      layoutIds.put("layout/view_digital_lottery_ticket_overview_active_0", R.layout.view_digital_lottery_ticket_overview_active);
      layoutIds.put("layout/view_digital_lottery_ticket_win_overlay_0", R.layout.view_digital_lottery_ticket_win_overlay);
      layoutIds.put("layout/view_empty_receipt_scan_coupons_section_0", R.layout.view_empty_receipt_scan_coupons_section);
      layoutIds.put("layout/view_esso_frequenz_overview_event_active_0", R.layout.view_esso_frequenz_overview_event_active);
      layoutIds.put("layout/view_esso_frequenz_overview_event_over_0", R.layout.view_esso_frequenz_overview_event_over);
      layoutIds.put("layout/view_esso_frequenz_overview_event_over_not_participated_0", R.layout.view_esso_frequenz_overview_event_over_not_participated);
      layoutIds.put("layout/view_esso_frequenz_overview_terms_0", R.layout.view_esso_frequenz_overview_terms);
      layoutIds.put("layout/view_esso_frequenz_speedometer_0", R.layout.view_esso_frequenz_speedometer);
      layoutIds.put("layout/view_filter_item_coupon_0", R.layout.view_filter_item_coupon);
      layoutIds.put("layout/view_filter_item_offerista_category_0", R.layout.view_filter_item_offerista_category);
      layoutIds.put("layout/view_filter_section_header_0", R.layout.view_filter_section_header);
      layoutIds.put("layout/view_generic_section_header_0", R.layout.view_generic_section_header);
      // The spelling of this name differs from its neighbours. The key still matches its own
      // resource, and sorting places it before the "view_gluecksdreh_..." entries.
      layoutIds.put("layout/view_gleucksdreh_2024_lottery_terms_0", R.layout.view_gleucksdreh_2024_lottery_terms);
      layoutIds.put("layout/view_gluecksdreh_2024_overview_active_0", R.layout.view_gluecksdreh_2024_overview_active);
      layoutIds.put("layout/view_gluecksdreh_2024_overview_event_over_0", R.layout.view_gluecksdreh_2024_overview_event_over);
      layoutIds.put("layout/view_gluecksdreh_2024_overview_event_participated_0", R.layout.view_gluecksdreh_2024_overview_event_participated);
      layoutIds.put("layout/view_glueckslos_2025_rubellos_0", R.layout.view_glueckslos_2025_rubellos);
      layoutIds.put("layout/view_glueckslos_2025_scratch_0", R.layout.view_glueckslos_2025_scratch);
      layoutIds.put("layout/view_hero_lottery_after_action_no_wins_0", R.layout.view_hero_lottery_after_action_no_wins);
      layoutIds.put("layout/view_hero_lottery_bong_scanned_0", R.layout.view_hero_lottery_bong_scanned);
      layoutIds.put("layout/view_hero_lottery_no_bong_scanned_0", R.layout.view_hero_lottery_no_bong_scanned);
      layoutIds.put("layout/view_hero_lottery_over_0", R.layout.view_hero_lottery_over);
      layoutIds.put("layout/view_hero_lottery_win_info_0", R.layout.view_hero_lottery_win_info);
      layoutIds.put("layout/view_hero_lottery_wins_available_0", R.layout.view_hero_lottery_wins_available);
      layoutIds.put("layout/view_hero_lottery_wins_available_over_0", R.layout.view_hero_lottery_wins_available_over);
      layoutIds.put("layout/view_inbox_message_item_0", R.layout.view_inbox_message_item);
      layoutIds.put("layout/view_info_section_0", R.layout.view_info_section);
      layoutIds.put("layout/view_initial_info_hero_0", R.layout.view_initial_info_hero);
      layoutIds.put("layout/view_location_item_0", R.layout.view_location_item);
      layoutIds.put("layout/view_lottery_prize_0", R.layout.view_lottery_prize);
      layoutIds.put("layout/view_lottery_prize_api_0", R.layout.view_lottery_prize_api);
      layoutIds.put("layout/view_lottery_terms_step_0", R.layout.view_lottery_terms_step);
      layoutIds.put("layout/view_match3_instruction_0", R.layout.view_match3_instruction);
      layoutIds.put("layout/view_menu_item_0", R.layout.view_menu_item);
      layoutIds.put("layout/view_menu_item_dev_0", R.layout.view_menu_item_dev);
      layoutIds.put("layout/view_menu_item_large_0", R.layout.view_menu_item_large);
      layoutIds.put("layout/view_my_points_detail_0", R.layout.view_my_points_detail);
      layoutIds.put("layout/view_my_points_detail_large_0", R.layout.view_my_points_detail_large);
      layoutIds.put("layout/view_my_profile_banner_0", R.layout.view_my_profile_banner);
      layoutIds.put("layout/view_offerista_category_chip_0", R.layout.view_offerista_category_chip);
      layoutIds.put("layout/view_offerista_category_filter_0", R.layout.view_offerista_category_filter);
      layoutIds.put("layout/view_offerista_category_slider_0", R.layout.view_offerista_category_slider);
      layoutIds.put("layout/view_offerista_debug_0", R.layout.view_offerista_debug);
      layoutIds.put("layout/view_offerista_detail_page_0", R.layout.view_offerista_detail_page);
      layoutIds.put("layout/view_offerista_detail_preview_page_0", R.layout.view_offerista_detail_preview_page);
      layoutIds.put("layout/view_offerista_empty_0", R.layout.view_offerista_empty);
      layoutIds.put("layout/view_offerista_favorites_0", R.layout.view_offerista_favorites);
      layoutIds.put("layout/view_offerista_filter_chips_0", R.layout.view_offerista_filter_chips);
      layoutIds.put("layout/view_offerista_filter_empty_0", R.layout.view_offerista_filter_empty);
      layoutIds.put("layout/view_offerista_header_0", R.layout.view_offerista_header);
      layoutIds.put("layout/view_offerista_incentive_0", R.layout.view_offerista_incentive);
      layoutIds.put("layout/view_offerista_leaflet_slider_0", R.layout.view_offerista_leaflet_slider);
      layoutIds.put("layout/view_offerista_product_0", R.layout.view_offerista_product);
      layoutIds.put("layout/view_offerista_product_row_0", R.layout.view_offerista_product_row);
      layoutIds.put("layout/view_offerista_row_0", R.layout.view_offerista_row);
      layoutIds.put("layout/view_offerista_search_result_bottom_bar_0", R.layout.view_offerista_search_result_bottom_bar);
      layoutIds.put("layout/view_offerista_search_result_info_0", R.layout.view_offerista_search_result_info);
      layoutIds.put("layout/view_offerista_shimmer_0", R.layout.view_offerista_shimmer);
      layoutIds.put("layout/view_online_shop_0", R.layout.view_online_shop);
      layoutIds.put("layout/view_online_shop_category_chips_0", R.layout.view_online_shop_category_chips);
      layoutIds.put("layout/view_online_shop_details_0", R.layout.view_online_shop_details);
      layoutIds.put("layout/view_online_shop_filter_0", R.layout.view_online_shop_filter);
      layoutIds.put("layout/view_online_shop_row_0", R.layout.view_online_shop_row);
      layoutIds.put("layout/view_online_shop_suggest_0", R.layout.view_online_shop_suggest);
      layoutIds.put("layout/view_online_shops_section_header_0", R.layout.view_online_shops_section_header);
      layoutIds.put("layout/view_online_shops_teaser_0", R.layout.view_online_shops_teaser);
      layoutIds.put("layout/view_piggy_bank_game_0", R.layout.view_piggy_bank_game);
      layoutIds.put("layout/view_piggy_bank_play_limit_0", R.layout.view_piggy_bank_play_limit);
      layoutIds.put("layout/view_piggy_bank_swipe_tutorial_0", R.layout.view_piggy_bank_swipe_tutorial);
      layoutIds.put("layout/view_piggy_bank_terms_0", R.layout.view_piggy_bank_terms);
      layoutIds.put("layout/view_piggy_bank_try_again_0", R.layout.view_piggy_bank_try_again);
      layoutIds.put("layout/view_piggy_bank_win_overlay_0", R.layout.view_piggy_bank_win_overlay);
      layoutIds.put("layout/view_points_detail_row_0", R.layout.view_points_detail_row);
      layoutIds.put("layout/view_points_lottie_dialog_0", R.layout.view_points_lottie_dialog);
      layoutIds.put("layout/view_psm_overview_event_active_0", R.layout.view_psm_overview_event_active);
      layoutIds.put("layout/view_psm_overview_event_active_pre_0", R.layout.view_psm_overview_event_active_pre);
      layoutIds.put("layout/view_psm_overview_event_participated_0", R.layout.view_psm_overview_event_participated);
      layoutIds.put("layout/view_psm_overview_event_post_0", R.layout.view_psm_overview_event_post);
      layoutIds.put("layout/view_psm_overview_terms_0", R.layout.view_psm_overview_terms);
      layoutIds.put("layout/view_psm_prize_0", R.layout.view_psm_prize);
      layoutIds.put("layout/view_puep_code_entry_0", R.layout.view_puep_code_entry);
      layoutIds.put("layout/view_puep_end_0", R.layout.view_puep_end);
      layoutIds.put("layout/view_puep_instruction_0", R.layout.view_puep_instruction);
      layoutIds.put("layout/view_puep_overview_0", R.layout.view_puep_overview);
      layoutIds.put("layout/view_puep_prize_bonus_0", R.layout.view_puep_prize_bonus);
      layoutIds.put("layout/view_puep_prize_points_0", R.layout.view_puep_prize_points);
      layoutIds.put("layout/view_puep_save_and_win_code_entry_0", R.layout.view_puep_save_and_win_code_entry);
      layoutIds.put("layout/view_puep_save_and_win_instruction_0", R.layout.view_puep_save_and_win_instruction);
      layoutIds.put("layout/view_puep_story_item_0", R.layout.view_puep_story_item);
      layoutIds.put("layout/view_puep_win_and_save_overview_0", R.layout.view_puep_win_and_save_overview);
      layoutIds.put("layout/view_puep_win_hint_overlay_0", R.layout.view_puep_win_hint_overlay);
      layoutIds.put("layout/view_quiz_answer_item_0", R.layout.view_quiz_answer_item);
      layoutIds.put("layout/view_quiz_prize_item_0", R.layout.view_quiz_prize_item);
      layoutIds.put("layout/view_quiz_ranking_item_0", R.layout.view_quiz_ranking_item);
      layoutIds.put("layout/view_quiz_win_prize_item_0", R.layout.view_quiz_win_prize_item);
      layoutIds.put("layout/view_receipt_intro_0", R.layout.view_receipt_intro);
      layoutIds.put("layout/view_receipt_scan_button_tile_0", R.layout.view_receipt_scan_button_tile);
      layoutIds.put("layout/view_receipt_scan_tipps_tricks_0", R.layout.view_receipt_scan_tipps_tricks);
      layoutIds.put("layout/view_receipt_scanner_sdk_preview_add_0", R.layout.view_receipt_scanner_sdk_preview_add);
      layoutIds.put("layout/view_receipt_scanner_sdk_preview_image_0", R.layout.view_receipt_scanner_sdk_preview_image);
      layoutIds.put("layout/view_rodeln_game_0", R.layout.view_rodeln_game);
      layoutIds.put("layout/view_rodeln_game_over_0", R.layout.view_rodeln_game_over);
      layoutIds.put("layout/view_rodeln_over_0", R.layout.view_rodeln_over);
      layoutIds.put("layout/view_rodeln_participated_0", R.layout.view_rodeln_participated);
      layoutIds.put("layout/view_rodeln_tutorial_0", R.layout.view_rodeln_tutorial);
      layoutIds.put("layout/view_savings_overview_event_active_0", R.layout.view_savings_overview_event_active);
      layoutIds.put("layout/view_savings_overview_event_participated_0", R.layout.view_savings_overview_event_participated);
      layoutIds.put("layout/view_savings_overview_event_post_0", R.layout.view_savings_overview_event_post);
      layoutIds.put("layout/view_savings_overview_terms_0", R.layout.view_savings_overview_terms);
      layoutIds.put("layout/view_savings_prize_0", R.layout.view_savings_prize);
      layoutIds.put("layout/view_shopping_banner_0", R.layout.view_shopping_banner);
      layoutIds.put("layout/view_shopping_bonusshop_item_0", R.layout.view_shopping_bonusshop_item);
      layoutIds.put("layout/view_shopping_bookmark_0", R.layout.view_shopping_bookmark);
      layoutIds.put("layout/view_shopping_bookmark_empty_0", R.layout.view_shopping_bookmark_empty);
      layoutIds.put("layout/view_shopping_bookmark_info_0", R.layout.view_shopping_bookmark_info);
      layoutIds.put("layout/view_shopping_bookmark_product_0", R.layout.view_shopping_bookmark_product);
      layoutIds.put("layout/view_shopping_bookmark_sorting_0", R.layout.view_shopping_bookmark_sorting);
      layoutIds.put("layout/view_shopping_bookmarks_0", R.layout.view_shopping_bookmarks);
      layoutIds.put("layout/view_shopping_bookmarks_empty_product_0", R.layout.view_shopping_bookmarks_empty_product);
      layoutIds.put("layout/view_shopping_bookmarks_empty_shop_0", R.layout.view_shopping_bookmarks_empty_shop);
      layoutIds.put("layout/view_shopping_category_0", R.layout.view_shopping_category);
      layoutIds.put("layout/view_shopping_category_chips_0", R.layout.view_shopping_category_chips);
      layoutIds.put("layout/view_shopping_category_item_0", R.layout.view_shopping_category_item);
      layoutIds.put("layout/view_shopping_category_list_0", R.layout.view_shopping_category_list);
      layoutIds.put("layout/view_shopping_category_list_item_0", R.layout.view_shopping_category_list_item);
      // This is the last put in this method. After it runs, the map holds 500 entries, provided
      // every key above is distinct. That is still under the 768-entry resize threshold that
      // follows from the capacity of 543.
      layoutIds.put("layout/view_shopping_category_search_item_0", R.layout.view_shopping_category_search_item);
    }
  }

}
