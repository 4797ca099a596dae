/*
 * Turns a layout resource id and its inflated root view into the matching binding object, and
 * answers the reverse lookups that the data binding runtime asks for. getDataBinder first turns
 * the resource id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then uses that id
 * to pick one of three switch groups, and each group checks the root view's tag against a fixed
 * string before it constructs the binding. getLayoutId goes the other way, from a tag string back
 * to the resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * All tables are static and filled once in static initializers, and none of the shown methods
 * writes to them afterwards.
 */
package com.jalvator.community;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.databinding.ActionButtonBindingImpl;
import com.jalvator.community.databinding.ActivityHomeBindingImpl;
import com.jalvator.community.databinding.GamePackageItemBinding;
import com.jalvator.community.databinding.PhotoPickerBinding2;
import com.jalvator.community.databinding.PhotoPagerBinding;
import com.jalvator.community.databinding.PlayGameBinding2;
import com.jalvator.community.databinding.PublishBindingImpl;
import com.jalvator.community.databinding.ScanBinding;
import com.jalvator.community.databinding.ActivityTestBindingImpl;
import com.jalvator.community.databinding.TopicDetailBindingImpl;
import com.jalvator.community.databinding.VideoCropBinding2;
import com.jalvator.community.databinding.VideoPlayActivityBindingImpl;
import com.jalvator.community.databinding.WebDetailBindingImpl2;
import com.jalvator.community.databinding.AudioClipBinding;
import com.jalvator.community.databinding.AudioItemBinding2;
import com.jalvator.community.databinding.AudioPickerBinding;
import com.jalvator.community.databinding.BannerItemBinding2;
import com.jalvator.community.databinding.BannerViewBinding;
import com.jalvator.community.databinding.ChangeMaterialBindingImpl;
import com.jalvator.community.databinding.ChangeMaterialItemBinding;
import com.jalvator.community.databinding.ChangePasswordBinding2;
import com.jalvator.community.databinding.ChangePasswordBinding;
import com.jalvator.community.databinding.CommentBindingImpl;
import com.jalvator.community.databinding.CommentItemBinding2;
import com.jalvator.community.databinding.CommunityDetailBinding;
import com.jalvator.community.databinding.ConfigImageItemBindingImpl;
import com.jalvator.community.databinding.ConfigTextBinding;
import com.jalvator.community.databinding.CropActivityBinding;
import com.jalvator.community.databinding.TitleBindingImpl;
import com.jalvator.community.databinding.RegionPickerBinding;
import com.jalvator.community.databinding.ListPanelBinding;
import com.jalvator.community.databinding.UpdateDialogBinding2;
import com.jalvator.community.databinding.DialogUploadTypeBindingImpl;
import com.jalvator.community.databinding.DoodleActivityBinding;
import com.jalvator.community.databinding.DraftEditBinding;
import com.jalvator.community.databinding.DrawerMenuBinding;
import com.jalvator.community.databinding.EditContentBindingImpl;
import com.jalvator.community.databinding.FansListBinding;
import com.jalvator.community.databinding.FeedbackBinding2;
import com.jalvator.community.databinding.FeedbackBinding;
import com.jalvator.community.databinding.FolderItemBinding;
import com.jalvator.community.databinding.RegisterBinding;
import com.jalvator.community.databinding.FragmentActivityBinding;
import com.jalvator.community.databinding.FragmentAgreementBindingImpl;
import com.jalvator.community.databinding.LoginFormBinding;
import com.jalvator.community.databinding.VerifyCodeBinding2;
import com.jalvator.community.databinding.TabLayoutBindingImpl;
import com.jalvator.community.databinding.MaterialBinding;
import com.jalvator.community.databinding.TopicListBinding;
import com.jalvator.community.databinding.SettingDialogBinding;
import com.jalvator.community.databinding.SetPasswordBinding;
import com.jalvator.community.databinding.VerifyCodeBinding;
import com.jalvator.community.databinding.TabBarBinding2;
import com.jalvator.community.databinding.TopicListBinding3;
import com.jalvator.community.databinding.TopicDetailBinding;
import com.jalvator.community.databinding.VideoTopicListBinding;
import com.jalvator.community.databinding.FragmentImageBindingImpl;
import com.jalvator.community.databinding.VideoListBinding;
import com.jalvator.community.databinding.MessageListBindingImpl;
import com.jalvator.community.databinding.MediaTabBindingImpl;
import com.jalvator.community.databinding.FragmentMusicBindingImpl;
import com.jalvator.community.databinding.MusicListBinding;
import com.jalvator.community.databinding.SimpleListBinding;
import com.jalvator.community.databinding.FragmentMusicUploadBindingImpl;
import com.jalvator.community.databinding.FragmentProtocolBindingImpl;
import com.jalvator.community.databinding.UserCardBinding;
import com.jalvator.community.databinding.FragmentRecordIntervalBindingImpl;
import com.jalvator.community.databinding.RecordBinding;
import com.jalvator.community.databinding.TopicListBinding2;
import com.jalvator.community.databinding.VideoPlayerBinding2;
import com.jalvator.community.databinding.SetPasswordBinding2;
import com.jalvator.community.databinding.UserSettingBinding2;
import com.jalvator.community.databinding.TopicInfoBinding;
import com.jalvator.community.databinding.TopicListBinding5;
import com.jalvator.community.databinding.UpdateProgressBindingImpl;
import com.jalvator.community.databinding.UserInfoBinding;
import com.jalvator.community.databinding.RefreshListBindingImpl;
import com.jalvator.community.databinding.VideoPreviewBindingImpl;
import com.jalvator.community.databinding.WebDetailBindingImpl;
import com.jalvator.community.databinding.FrameGroupBinding;
import com.jalvator.community.databinding.GameCoverBinding;
import com.jalvator.community.databinding.GameDetailBinding;
import com.jalvator.community.databinding.GameInfoBinding;
import com.jalvator.community.databinding.GameItemBinding;
import com.jalvator.community.databinding.GameListBinding2;
import com.jalvator.community.databinding.GameListBindingImpl;
import com.jalvator.community.databinding.GameListFragmentBinding;
import com.jalvator.community.databinding.GuideBinding2;
import com.jalvator.community.databinding.HomeBindingImpl;
import com.jalvator.community.databinding.HomeMenuBindingImpl;
import com.jalvator.community.databinding.IconListBindingImpl;
import com.jalvator.community.databinding.ImageFrameBinding;
import com.jalvator.community.databinding.ImageItemBinding;
import com.jalvator.community.databinding.ImagePagerBinding2;
import com.jalvator.community.databinding.ImagePagerBindingImpl;
import com.jalvator.community.databinding.ImageViewBinding2;
import com.jalvator.community.databinding.ImageVisibilityBinding;
import com.jalvator.community.databinding.InputBarBinding;
import com.jalvator.community.databinding.TabBannerBindingImpl;
import com.jalvator.community.databinding.MaterialListBinding;
import com.jalvator.community.databinding.RecommendTopicBinding2;
import com.jalvator.community.databinding.LoadingBinding;
import com.jalvator.community.databinding.LayoutMusicUploadBindingImpl;
import com.jalvator.community.databinding.PercentProgressBinding;
import com.jalvator.community.databinding.ProgressCardBinding;
import com.jalvator.community.databinding.NoticeBinding2;
import com.jalvator.community.databinding.ToolbarActionBinding;
import com.jalvator.community.databinding.TopicItemBinding3;
import com.jalvator.community.databinding.UserAccountBinding;
import com.jalvator.community.databinding.PublishGameBinding;
import com.jalvator.community.databinding.UserItemBinding;
import com.jalvator.community.databinding.TopicAttachBinding;
import com.jalvator.community.databinding.TopicImageBinding;
import com.jalvator.community.databinding.TopicItemBindingImpl;
import com.jalvator.community.databinding.TopicImageBindingImpl;
import com.jalvator.community.databinding.ListIconBindingImpl;
import com.jalvator.community.databinding.MediaActionsBinding;
import com.jalvator.community.databinding.TextItemBinding;
import com.jalvator.community.databinding.TextBinding2;
import com.jalvator.community.databinding.TitleTextBinding;
import com.jalvator.community.databinding.PhotoItemBinding;
import com.jalvator.community.databinding.SimpleListBinding2;
import com.jalvator.community.databinding.MessageItemBinding2;
import com.jalvator.community.databinding.MusicPlayerBinding;
import com.jalvator.community.databinding.UploadFileItemBinding;
import com.jalvator.community.databinding.RecommendTopicBinding3;
import com.jalvator.community.databinding.TitleBinding;
import com.jalvator.community.databinding.SelectorImageItemBinding;
import com.jalvator.community.databinding.PickerItemBinding;
import com.jalvator.community.databinding.ShareItemBinding;
import com.jalvator.community.databinding.SkinMaterialItemBindingImpl;
import com.jalvator.community.databinding.TopicItemBinding4;
import com.jalvator.community.databinding.ListTopicSearchBindingImpl;
import com.jalvator.community.databinding.TransFromBindingImpl;
import com.jalvator.community.databinding.TopicGameBindingImpl;
import com.jalvator.community.databinding.SquareImageBinding;
import com.jalvator.community.databinding.TopicItemBindingImpl2;
import com.jalvator.community.databinding.VideoAddedBindingImpl;
import com.jalvator.community.databinding.ListWebImageBindingImpl;
import com.jalvator.community.databinding.PopupMenuBindingImpl;
import com.jalvator.community.databinding.PopupUserInfoMenuBindingImpl;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to their generated binding classes. Each layout has an internal id from
 * 1 to 141, and the matching tag string "layout/<name>_0". The constants, the lookup table, the
 * three createBinding groups and InnerLayoutIdLookup must all agree on every entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run from 1 to 141 with no gap, and none is 0. SparseIntArray.get answers 0 for
     * a missing key, and getDataBinder reads 0 as an unknown layout. Id 1 stands for
     * R.layout.activity_app_guide: (1 - 1) / 50 = 0 routes it to createBinding1to50, which builds
     * GuideBinding2.
     */
    private static final int LAYOUT_ACTIVITYAPPGUIDE = 1;

    /**
     * Id 2 is R.layout.activity_audio_selector, built as AudioPickerBinding. The similarly named
     * AudioItemBinding2 and AudioClipBinding belong to ids 109 and 117 instead.
     */
    private static final int LAYOUT_ACTIVITYAUDIOSELECTOR = 2;

    private static final int LAYOUT_ACTIVITYBASEFRAGMENT = 3;

    private static final int LAYOUT_ACTIVITYDOODLE = 4;

    private static final int LAYOUT_ACTIVITYHOME = 5;

    private static final int LAYOUT_ACTIVITYIMAGECROP = 6;

    /**
     * Id 7 is R.layout.activity_image_selector, built as PhotoPickerBinding2 once the root view
     * carries the tag "layout/activity_image_selector_0".
     */
    private static final int LAYOUT_ACTIVITYIMAGESELECTOR = 7;

    private static final int LAYOUT_ACTIVITYPHOTOBIG = 8;

    private static final int LAYOUT_ACTIVITYPLAYGAME = 9;

    private static final int LAYOUT_ACTIVITYPUBLISH = 10;

    private static final int LAYOUT_ACTIVITYSCAN = 11;

    private static final int LAYOUT_ACTIVITYTEST = 12;

    /**
     * Id 13 builds TopicDetailBindingImpl, while id 48 (fragment_game_info) builds
     * TopicDetailBinding. The two classes are separate, and each case must name the one its id
     * uses.
     */
    private static final int LAYOUT_ACTIVITYTOPICDETAIL = 13;

    /**
     * Id 14, R.layout.activity_video, builds ImagePagerBindingImpl. Only the case for an id sets
     * its binding class, not the layout or class name, and id 26 uses the separate
     * ImagePagerBinding2.
     */
    private static final int LAYOUT_ACTIVITYVIDEO = 14;

    private static final int LAYOUT_ACTIVITYVIDEOCROP = 15;

    private static final int LAYOUT_ACTIVITYVIDEOPLAY = 16;

    /**
     * Id 17 builds WebDetailBindingImpl2 and id 78 builds WebDetailBindingImpl. Swapping the two
     * cases would hand each class the view tree of the other layout.
     */
    private static final int LAYOUT_ACTIVITYWEB = 17;

    /**
     * Id 18 (dialog_desc) builds TitleBindingImpl. TitleBinding, a different class, is built for
     * id 120 (list_report_reason).
     */
    private static final int LAYOUT_DIALOGDESC = 18;

    private static final int LAYOUT_DIALOGITEM = 19;

    /**
     * Id 20 builds RegionPickerBinding only when the root view's tag is "layout/dialog_region_0".
     * Any other non-null tag on that view ends in IllegalArgumentException.
     */
    private static final int LAYOUT_DIALOGREGION = 20;

    private static final int LAYOUT_DIALOGSHARE = 21;

    private static final int LAYOUT_DIALOGUPDATE = 22;

    /**
     * Id 23 is the last dialog_ layout. The fragment_ run that follows starts at 24 and goes
     * alphabetically up to fragment_web at 78.
     */
    private static final int LAYOUT_DIALOGUPLOADTYPE = 23;

    /**
     * Id 24 opens the fragment_ run. fragment_account_login builds RegisterBinding, and the next
     * id, fragment_auth, builds LoginFormBinding.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTLOGIN = 24;

    private static final int LAYOUT_FRAGMENTAUTH = 25;

    private static final int LAYOUT_FRAGMENTBIGIMAGE = 26;

    private static final int LAYOUT_FRAGMENTBINDPHONE = 27;

    private static final int LAYOUT_FRAGMENTCHANGEFILENAME = 28;

    private static final int LAYOUT_FRAGMENTCHANGEGAME = 29;

    private static final int LAYOUT_FRAGMENTCHANGEGAMEAUDIO = 30;

    private static final int LAYOUT_FRAGMENTCHANGEGAMEEDIT = 31;

    private static final int LAYOUT_FRAGMENTCHANGEGAMEICON = 32;

    private static final int LAYOUT_FRAGMENTCHANGEGAMEICONPERVIEW = 33;

    /**
     * Id 34 (fragment_change_password) builds ChangePasswordBinding, and id 61
     * (fragment_phone_login) builds ChangePasswordBinding2.
     */
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 34;

    private static final int LAYOUT_FRAGMENTCHANGETEXT = 35;

    private static final int LAYOUT_FRAGMENTCOMMENT = 36;

    private static final int LAYOUT_FRAGMENTCOMMUNITY = 37;

    private static final int LAYOUT_FRAGMENTDEVELOPGAME = 38;

    private static final int LAYOUT_FRAGMENTDRAFT = 39;

    private static final int LAYOUT_FRAGMENTEDIT = 40;

    private static final int LAYOUT_FRAGMENTFANS = 41;

    private static final int LAYOUT_FRAGMENTFEEDBACK = 42;

    /**
     * Id 43 builds VerifyCodeBinding, and id 27 (fragment_bind_phone) builds VerifyCodeBinding2.
     */
    private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 43;

    /**
     * The 2 is part of the resource name fragment_forget_password2, so the tag checked is
     * "layout/fragment_forget_password2_0". This id, 44, builds SetPasswordBinding, while
     * SetPasswordBinding2 goes to id 67.
     */
    private static final int LAYOUT_FRAGMENTFORGETPASSWORD2 = 44;

    private static final int LAYOUT_FRAGMENTGAME = 45;

    private static final int LAYOUT_FRAGMENTGAMEHISTORY = 46;

    private static final int LAYOUT_FRAGMENTGAMEHOT = 47;

    private static final int LAYOUT_FRAGMENTGAMEINFO = 48;

    /**
     * Ids 38, 49 and 50 build GameListFragmentBinding, GameListBinding2 and GameListBindingImpl.
     * These are three distinct classes with close names.
     */
    private static final int LAYOUT_FRAGMENTGAMELIST = 49;

    /**
     * Highest id in group 0: (50 - 1) / 50 = 49 / 50 = 0.
     */
    private static final int LAYOUT_FRAGMENTGAMEPACKAGE = 50;

    /**
     * Lowest id in group 1: (51 - 1) / 50 = 1. It is looked for in createBinding51to100 and never
     * in createBinding1to50.
     */
    private static final int LAYOUT_FRAGMENTGAMEPUBLISH = 51;

    private static final int LAYOUT_FRAGMENTGAMERECOMMEND = 52;

    /**
     * Id 53 is R.layout.fragment_home: (53 - 1) / 50 = 1 picks createBinding51to100, which builds
     * HomeBindingImpl. Id 54 (fragment_home_menu) builds HomeMenuBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTHOME = 53;

    private static final int LAYOUT_FRAGMENTHOMEMENU = 54;

    private static final int LAYOUT_FRAGMENTIMAGE = 55;

    private static final int LAYOUT_FRAGMENTLOCALVIDEO = 56;

    private static final int LAYOUT_FRAGMENTMESSAGE = 57;

    private static final int LAYOUT_FRAGMENTMOREMATERIAL = 58;

    private static final int LAYOUT_FRAGMENTMUSICFOUND = 59;

    /**
     * Id 60 builds SimpleListBinding and id 113 builds SimpleListBinding2.
     */
    private static final int LAYOUT_FRAGMENTMUSICMY = 60;

    private static final int LAYOUT_FRAGMENTPHONELOGIN = 61;

    private static final int LAYOUT_FRAGMENTQRCODE = 62;

    /**
     * Id 63 (fragment_report) builds FeedbackBinding, while id 42 (fragment_feedback) builds
     * FeedbackBinding2.
     */
    private static final int LAYOUT_FRAGMENTREPORT = 63;

    private static final int LAYOUT_FRAGMENTSCREENRECORD = 64;

    private static final int LAYOUT_FRAGMENTSEARCH = 65;

    private static final int LAYOUT_FRAGMENTSELECTEDVIDEO = 66;

    private static final int LAYOUT_FRAGMENTSETPASSWORD = 67;

    /**
     * Id 68 builds UserSettingBinding2, and id 74 (fragment_user) builds DrawerMenuBinding.
     */
    private static final int LAYOUT_FRAGMENTSETTING = 68;

    private static final int LAYOUT_FRAGMENTTOPIC = 69;

    private static final int LAYOUT_FRAGMENTTOPICINFO = 70;

    /**
     * The name fragment_transfrom is spelled this way in the resource id, the tag literal and the
     * key table, and list_trans_from at id 129 is spelled its own way in the same three places.
     * Respelling either name means changing all three places together.
     */
    private static final int LAYOUT_FRAGMENTTRANSFROM = 71;

    private static final int LAYOUT_FRAGMENTUPDATE = 72;

    private static final int LAYOUT_FRAGMENTUSEGUIDE = 73;

    private static final int LAYOUT_FRAGMENTUSER = 74;

    private static final int LAYOUT_FRAGMENTUSERINFO = 75;

    private static final int LAYOUT_FRAGMENTUSERVIDEO = 76;

    private static final int LAYOUT_FRAGMENTVIDEOCROP = 77;

    /**
     * Id 78, fragment_web, closes the alphabetical fragment_ run. The layout_ run follows from 79
     * to 91.
     */
    private static final int LAYOUT_FRAGMENTWEB = 78;

    private static final int LAYOUT_LAYOUTCHANGEGAMEEDIT = 79;

    private static final int LAYOUT_LAYOUTCOMMUNITYTAB = 80;

    private static final int LAYOUT_LAYOUTGAMEBUTTON = 81;

    private static final int LAYOUT_LAYOUTGAMEHOTHEADER = 82;

    private static final int LAYOUT_LAYOUTGAMEIMAGE = 83;

    private static final int LAYOUT_LAYOUTGAMETOPIC = 84;

    private static final int LAYOUT_LAYOUTLOADING = 85;

    /**
     * Id 86 (layout_music_upload) builds LayoutMusicUploadBindingImpl, and id 139
     * (fragment_music_upload) builds FragmentMusicUploadBindingImpl.
     */
    private static final int LAYOUT_LAYOUTMUSICUPLOAD = 86;

    private static final int LAYOUT_LAYOUTPROGRESS = 87;

    private static final int LAYOUT_LAYOUTPUBLISH = 88;

    private static final int LAYOUT_LAYOUTPUBLISHSUCCESS = 89;

    private static final int LAYOUT_LAYOUTTITLE = 90;

    /**
     * Id 91 builds TopicItemBinding3. TopicItemBindingImpl, TopicItemBinding4 and
     * TopicItemBindingImpl2 go to ids 103, 126 and 132.
     */
    private static final int LAYOUT_LAYOUTTOPICDETAIL = 91;

    /**
     * The list_ run covers ids 92 to 134 and crosses a group boundary: 92 to 100 fall in group 1,
     * and 101 to 134 in group 2.
     */
    private static final int LAYOUT_LISTACCOUNT = 92;

    private static final int LAYOUT_LISTBANNER = 93;

    private static final int LAYOUT_LISTCOMMENT = 94;

    private static final int LAYOUT_LISTDEVELOPGAME = 95;

    private static final int LAYOUT_LISTDRAFT = 96;

    private static final int LAYOUT_LISTFANS = 97;

    private static final int LAYOUT_LISTFOLDER = 98;

    private static final int LAYOUT_LISTGAME = 99;

    /**
     * Highest id of group 1: (100 - 1) / 50 = 99 / 50 = 1 in integer division.
     */
    private static final int LAYOUT_LISTGAMEHOT = 100;

    /**
     * Lowest id of group 2: (101 - 1) / 50 = 2. It builds TopicImageBinding, while id 104 builds
     * TopicImageBindingImpl.
     */
    private static final int LAYOUT_LISTGAMEINFOGAME = 101;

    private static final int LAYOUT_LISTGAMEMATERIAL = 102;

    private static final int LAYOUT_LISTGAMERECOMMEND = 103;

    private static final int LAYOUT_LISTGAMETOPIC = 104;

    private static final int LAYOUT_LISTGUIDE = 105;

    private static final int LAYOUT_LISTICON = 106;

    private static final int LAYOUT_LISTIMAGEADDED = 107;

    private static final int LAYOUT_LISTITEM = 108;

    private static final int LAYOUT_LISTITEMAUDIO = 109;

    private static final int LAYOUT_LISTITEMBOTTOM = 110;

    private static final int LAYOUT_LISTITEMTOP = 111;

    private static final int LAYOUT_LISTLOCALVIDEO = 112;

    private static final int LAYOUT_LISTMATERIALADD = 113;

    private static final int LAYOUT_LISTMATERIALBACKGROUND = 114;

    private static final int LAYOUT_LISTMESSAGE = 115;

    private static final int LAYOUT_LISTMUSIC = 116;

    private static final int LAYOUT_LISTMUSICMY = 117;

    private static final int LAYOUT_LISTOFFICIALMATERIAL = 118;

    /**
     * Id 119 builds RecommendTopicBinding3. RecommendTopicBinding2 belongs to id 84
     * (layout_game_topic).
     */
    private static final int LAYOUT_LISTPUBLISHTOPICRECOMMEND = 119;

    private static final int LAYOUT_LISTREPORTREASON = 120;

    private static final int LAYOUT_LISTSELECTORAUDIO = 121;

    private static final int LAYOUT_LISTSELECTORIMAGE = 122;

    /**
     * The selector lists at 121, 122 and 123 build GameCoverBinding, SelectorImageItemBinding and
     * PickerItemBinding, in that order.
     */
    private static final int LAYOUT_LISTSELECTORVIDEO = 123;

    private static final int LAYOUT_LISTSHARE = 124;

    private static final int LAYOUT_LISTSKINMATERIAL = 125;

    private static final int LAYOUT_LISTTOPIC = 126;

    private static final int LAYOUT_LISTTOPICIMAGE = 127;

    private static final int LAYOUT_LISTTOPICSEARCH = 128;

    private static final int LAYOUT_LISTTRANSFROM = 129;

    private static final int LAYOUT_LISTUSERGAME = 130;

    /**
     * Id 131 builds SquareImageBinding and id 132 builds TopicItemBindingImpl2. Both
     * list_user_info_ layouts sit in group 2.
     */
    private static final int LAYOUT_LISTUSERINFODRAFT = 131;

    private static final int LAYOUT_LISTUSERINFOGAME = 132;

    private static final int LAYOUT_LISTVIDEOADDED = 133;

    private static final int LAYOUT_LISTWEBIMAGE = 134;

    /**
     * Ids 135 and 136 are the two popup_ layouts, built as PopupMenuBindingImpl and
     * PopupUserInfoMenuBindingImpl.
     */
    private static final int LAYOUT_POPUPMENU = 135;

    private static final int LAYOUT_POPUPUSERINFOMENU = 136;

    /**
     * Ids 137 to 141 are fragment_ layouts placed after the popup_ ones instead of in alphabetical
     * order. Their position does not affect lookups, since every table pairs names and ids
     * explicitly.
     */
    private static final int LAYOUT_FRAGMENTAGREEMENT = 137;

    private static final int LAYOUT_FRAGMENTMUSIC = 138;

    private static final int LAYOUT_FRAGMENTMUSICUPLOAD = 139;

    private static final int LAYOUT_FRAGMENTPROTOCOL = 140;

    /**
     * Highest id. Group 2 can reach 150, as (150 - 1) / 50 = 2, but id 151 would give (151 - 1) /
     * 50 = 3, which has no case in getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTRECORDINTERVAL = 141;

    /**
     * Sized for the 141 entries put below, so filling it does not grow the arrays.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(141);

    static {
        // Keys are R.layout resource ids and values are the internal ids above. SparseIntArray.put
        // replaces the value of an existing key, so a resource id put twice keeps only its last
        // internal id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_guide, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_selector, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_fragment, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doodle, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_crop, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_selector, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_big, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_game, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_crop, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, 17);
        // The values here are literals, not the constants, so each one must stay equal to its
        // LAYOUT_ constant. For example, dialog_desc gets 18 to match LAYOUT_DIALOGDESC, the case
        // that checks "layout/dialog_desc_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_desc, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_region, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_type, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_login, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_image, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_file_name, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_game, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_game_audio, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_game_edit, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_game_icon, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_game_icon_perview, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_text, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_develop_game, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draft, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password2, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_history, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_hot, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_info, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_list, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_package, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_publish, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_recommend, 52);
        // Worked pair: R.layout.fragment_home maps to 53, which is LAYOUT_FRAGMENTHOME, the case
        // that checks "layout/fragment_home_0" and builds HomeBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_menu, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_video, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_material, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_found, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_my, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_login, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qrcode, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_record, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_video, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_password, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_info, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfrom, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_use_guide, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_video, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_crop, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_game_edit, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_tab, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_button, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_hot_header, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_image, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_topic, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_upload, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_publish, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_publish_success, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_topic_detail, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_account, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_banner, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comment, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_develop_game, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_draft, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_fans, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_folder, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_game, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_game_hot, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_game_info_game, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_game_material, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_game_recommend, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_game_topic, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_guide, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_icon, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_image_added, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_audio, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bottom, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_top, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_local_video, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_material_add, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_material_background, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_message, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_music, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_music_my, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_official_material, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_publish_topic_recommend, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_report_reason, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_selector_audio, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_selector_image, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_selector_video, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_share, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_skin_material, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_topic, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_topic_image, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_topic_search, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_trans_from, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_user_game, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_user_info_draft, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_user_info_game, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_video_added, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_web_image, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_user_info_menu, 136);
        // The last five puts follow popup_user_info_menu, out of alphabetical order.
        // SparseIntArray keeps its keys sorted internally, so insertion order has no effect on
        // lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_upload, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protocol, 140);
        // Each value must equal the constant of the same layout. If fragment_record_interval were
        // put with 140 instead of 141, getDataBinder would run the fragment_protocol case, which
        // expects "layout/fragment_protocol_0", and would throw IllegalArgumentException for a
        // correctly tagged view.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_interval, 141);
    }

    /**
     * Constructs the binding for internal ids 1 to 50. Each case accepts only the exact tag string
     * of its own layout; any other tag ends in IllegalArgumentException naming the layout and
     * printing the tag received. An id this switch does not list falls out to return null. For
     * example, id 5 with tag "layout/activity_home_0" yields a new ActivityHomeBindingImpl.
     */
    private final ViewDataBinding createBinding1to50(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        switch(internalId) {
            // Every case passes bindingComponent and view straight to the binding constructor, so
            // the component chosen by the caller of getDataBinder reaches the binding as given.
            case LAYOUT_ACTIVITYAPPGUIDE: {
                // The literal is the receiver of equals, so tag may be any Object. Only a String
                // with the same characters passes, and a tag of another type simply fails the test
                // without a cast.
                if ("layout/activity_app_guide_0".equals(tag)) {
                    return new GuideBinding2(bindingComponent, view);
                }
                // The message joins the tag with +, which prints a non-String tag through its
                // toString. The layout name in the text is fixed for each case.
                throw new IllegalArgumentException("The tag for activity_app_guide is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAUDIOSELECTOR: {
                if ("layout/activity_audio_selector_0".equals(tag)) {
                    return new AudioPickerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_audio_selector is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYBASEFRAGMENT: {
                if ("layout/activity_base_fragment_0".equals(tag)) {
                    return new FragmentActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_base_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDOODLE: {
                if ("layout/activity_doodle_0".equals(tag)) {
                    return new DoodleActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_doodle is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYHOME: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYIMAGECROP: {
                if ("layout/activity_image_crop_0".equals(tag)) {
                    return new CropActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_crop is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYIMAGESELECTOR: {
                if ("layout/activity_image_selector_0".equals(tag)) {
                    return new PhotoPickerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_selector is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPHOTOBIG: {
                if ("layout/activity_photo_big_0".equals(tag)) {
                    return new PhotoPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_photo_big is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPLAYGAME: {
                if ("layout/activity_play_game_0".equals(tag)) {
                    return new PlayGameBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_play_game is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPUBLISH: {
                if ("layout/activity_publish_0".equals(tag)) {
                    return new PublishBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSCAN: {
                if ("layout/activity_scan_0".equals(tag)) {
                    return new ScanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYTEST: {
                if ("layout/activity_test_0".equals(tag)) {
                    return new ActivityTestBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYTOPICDETAIL: {
                if ("layout/activity_topic_detail_0".equals(tag)) {
                    return new TopicDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYVIDEO: {
                if ("layout/activity_video_0".equals(tag)) {
                    return new ImagePagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYVIDEOCROP: {
                if ("layout/activity_video_crop_0".equals(tag)) {
                    return new VideoCropBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_crop is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYVIDEOPLAY: {
                if ("layout/activity_video_play_0".equals(tag)) {
                    return new VideoPlayActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWEB: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new WebDetailBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGDESC: {
                if ("layout/dialog_desc_0".equals(tag)) {
                    return new TitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_desc is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGITEM: {
                if ("layout/dialog_item_0".equals(tag)) {
                    return new FrameGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_item is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGREGION: {
                if ("layout/dialog_region_0".equals(tag)) {
                    return new RegionPickerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_region is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGSHARE: {
                if ("layout/dialog_share_0".equals(tag)) {
                    return new ListPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGUPDATE: {
                if ("layout/dialog_update_0".equals(tag)) {
                    return new UpdateDialogBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGUPLOADTYPE: {
                if ("layout/dialog_upload_type_0".equals(tag)) {
                    return new DialogUploadTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_upload_type is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTACCOUNTLOGIN: {
                if ("layout/fragment_account_login_0".equals(tag)) {
                    return new RegisterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_login is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAUTH: {
                if ("layout/fragment_auth_0".equals(tag)) {
                    return new LoginFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBIGIMAGE: {
                if ("layout/fragment_big_image_0".equals(tag)) {
                    return new ImagePagerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_big_image is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBINDPHONE: {
                if ("layout/fragment_bind_phone_0".equals(tag)) {
                    return new VerifyCodeBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEFILENAME: {
                if ("layout/fragment_change_file_name_0".equals(tag)) {
                    return new InputBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_file_name is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEGAME: {
                if ("layout/fragment_change_game_0".equals(tag)) {
                    return new TabLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_game is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEGAMEAUDIO: {
                if ("layout/fragment_change_game_audio_0".equals(tag)) {
                    return new ChangeMaterialItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_game_audio is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEGAMEEDIT: {
                if ("layout/fragment_change_game_edit_0".equals(tag)) {
                    return new MaterialBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_game_edit is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEGAMEICON: {
                if ("layout/fragment_change_game_icon_0".equals(tag)) {
                    return new ConfigTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_game_icon is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEGAMEICONPERVIEW: {
                if ("layout/fragment_change_game_icon_perview_0".equals(tag)) {
                    return new IconListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_game_icon_perview is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEPASSWORD: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new ChangePasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGETEXT: {
                if ("layout/fragment_change_text_0".equals(tag)) {
                    return new EditContentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_text is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCOMMENT: {
                if ("layout/fragment_comment_0".equals(tag)) {
                    return new CommentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
            }
            // fragment_community builds TopicListBinding. TopicListBinding2, TopicListBinding3 and
            // TopicListBinding5 serve ids 65, 47 and 71, so each case must name the exact class
            // for its own id.
            case LAYOUT_FRAGMENTCOMMUNITY: {
                if ("layout/fragment_community_0".equals(tag)) {
                    return new TopicListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDEVELOPGAME: {
                if ("layout/fragment_develop_game_0".equals(tag)) {
                    return new GameListFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_develop_game is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDRAFT: {
                if ("layout/fragment_draft_0".equals(tag)) {
                    return new DraftEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_draft is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEDIT: {
                if ("layout/fragment_edit_0".equals(tag)) {
                    return new SettingDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFANS: {
                if ("layout/fragment_fans_0".equals(tag)) {
                    return new FansListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFEEDBACK: {
                if ("layout/fragment_feedback_0".equals(tag)) {
                    return new FeedbackBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFORGETPASSWORD: {
                if ("layout/fragment_forget_password_0".equals(tag)) {
                    return new VerifyCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFORGETPASSWORD2: {
                if ("layout/fragment_forget_password2_0".equals(tag)) {
                    return new SetPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_password2 is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGAME: {
                if ("layout/fragment_game_0".equals(tag)) {
                    return new TabBarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGAMEHISTORY: {
                if ("layout/fragment_game_history_0".equals(tag)) {
                    return new GameDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_history is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGAMEHOT: {
                if ("layout/fragment_game_hot_0".equals(tag)) {
                    return new TopicListBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_hot is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGAMEINFO: {
                if ("layout/fragment_game_info_0".equals(tag)) {
                    return new TopicDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGAMELIST: {
                if ("layout/fragment_game_list_0".equals(tag)) {
                    return new GameListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_list is invalid. Received: " + tag);
            }
            // Id 50 is the last case handled here. A case for id 51 placed in this switch would
            // never run, because getDataBinder sends 51 to createBinding51to100.
            case LAYOUT_FRAGMENTGAMEPACKAGE: {
                if ("layout/fragment_game_package_0".equals(tag)) {
                    return new GameListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_package is invalid. Received: " + tag);
            }
        }
        // Reached only for an id that no case lists. getDataBinder hands this null back to its own
        // caller as is.
        return null;
    }

    /**
     * Constructs the binding for internal ids 51 to 100. It uses the same exact-tag rule as
     * createBinding1to50: a matching tag builds the case's class, any other tag throws
     * IllegalArgumentException, and an unlisted id yields null.
     */
    private final ViewDataBinding createBinding51to100(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        switch(internalId) {
            // Id 51 is the first case of this group. Cases match by numeric value, so their order
            // inside the switch has no effect.
            case LAYOUT_FRAGMENTGAMEPUBLISH: {
                if ("layout/fragment_game_publish_0".equals(tag)) {
                    return new GameInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_publish is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGAMERECOMMEND: {
                if ("layout/fragment_game_recommend_0".equals(tag)) {
                    return new VideoTopicListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_recommend is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHOMEMENU: {
                if ("layout/fragment_home_menu_0".equals(tag)) {
                    return new HomeMenuBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_menu is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTIMAGE: {
                if ("layout/fragment_image_0".equals(tag)) {
                    return new FragmentImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTLOCALVIDEO: {
                if ("layout/fragment_local_video_0".equals(tag)) {
                    return new VideoListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_local_video is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMESSAGE: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new MessageListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMOREMATERIAL: {
                if ("layout/fragment_more_material_0".equals(tag)) {
                    return new MediaTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_material is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMUSICFOUND: {
                if ("layout/fragment_music_found_0".equals(tag)) {
                    return new MusicListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_music_found is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMUSICMY: {
                if ("layout/fragment_music_my_0".equals(tag)) {
                    return new SimpleListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_music_my is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPHONELOGIN: {
                if ("layout/fragment_phone_login_0".equals(tag)) {
                    return new ChangePasswordBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTQRCODE: {
                if ("layout/fragment_qrcode_0".equals(tag)) {
                    return new UserCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_qrcode is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREPORT: {
                if ("layout/fragment_report_0".equals(tag)) {
                    return new FeedbackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSCREENRECORD: {
                if ("layout/fragment_screen_record_0".equals(tag)) {
                    return new RecordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_screen_record is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSEARCH: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new TopicListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSELECTEDVIDEO: {
                if ("layout/fragment_selected_video_0".equals(tag)) {
                    return new VideoPlayerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_selected_video is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSETPASSWORD: {
                if ("layout/fragment_set_password_0".equals(tag)) {
                    return new SetPasswordBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSETTING: {
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new UserSettingBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            // fragment_topic builds CommunityDetailBinding, while fragment_community at id 37
            // builds TopicListBinding. The case, not the resource name, decides the class.
            case LAYOUT_FRAGMENTTOPIC: {
                if ("layout/fragment_topic_0".equals(tag)) {
                    return new CommunityDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTTOPICINFO: {
                if ("layout/fragment_topic_info_0".equals(tag)) {
                    return new TopicInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_topic_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTTRANSFROM: {
                if ("layout/fragment_transfrom_0".equals(tag)) {
                    return new TopicListBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfrom is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTUPDATE: {
                if ("layout/fragment_update_0".equals(tag)) {
                    return new UpdateProgressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTUSEGUIDE: {
                if ("layout/fragment_use_guide_0".equals(tag)) {
                    return new ImageViewBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_use_guide is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTUSER: {
                if ("layout/fragment_user_0".equals(tag)) {
                    return new DrawerMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTUSERINFO: {
                if ("layout/fragment_user_info_0".equals(tag)) {
                    return new UserInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTUSERVIDEO: {
                if ("layout/fragment_user_video_0".equals(tag)) {
                    return new RefreshListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_video is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVIDEOCROP: {
                if ("layout/fragment_video_crop_0".equals(tag)) {
                    return new VideoPreviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_crop is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTWEB: {
                if ("layout/fragment_web_0".equals(tag)) {
                    return new WebDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
            }
            // Id 79 opens the layout_ run and builds ConfigImageItemBindingImpl for
            // "layout/layout_change_game_edit_0". Its near namesake fragment_change_game_edit at
            // id 31 builds MaterialBinding.
            case LAYOUT_LAYOUTCHANGEGAMEEDIT: {
                if ("layout/layout_change_game_edit_0".equals(tag)) {
                    return new ConfigImageItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_change_game_edit is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTCOMMUNITYTAB: {
                if ("layout/layout_community_tab_0".equals(tag)) {
                    return new TabBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_community_tab is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTGAMEBUTTON: {
                if ("layout/layout_game_button_0".equals(tag)) {
                    return new ActionButtonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_game_button is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTGAMEHOTHEADER: {
                if ("layout/layout_game_hot_header_0".equals(tag)) {
                    return new BannerViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_game_hot_header is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTGAMEIMAGE: {
                if ("layout/layout_game_image_0".equals(tag)) {
                    return new MaterialListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_game_image is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTGAMETOPIC: {
                if ("layout/layout_game_topic_0".equals(tag)) {
                    return new RecommendTopicBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_game_topic is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTLOADING: {
                if ("layout/layout_loading_0".equals(tag)) {
                    return new LoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTMUSICUPLOAD: {
                if ("layout/layout_music_upload_0".equals(tag)) {
                    return new LayoutMusicUploadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_music_upload is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTPROGRESS: {
                if ("layout/layout_progress_0".equals(tag)) {
                    return new PercentProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTPUBLISH: {
                if ("layout/layout_publish_0".equals(tag)) {
                    return new ProgressCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_publish is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTPUBLISHSUCCESS: {
                if ("layout/layout_publish_success_0".equals(tag)) {
                    return new NoticeBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_publish_success is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTITLE: {
                if ("layout/layout_title_0".equals(tag)) {
                    return new ToolbarActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTOPICDETAIL: {
                if ("layout/layout_topic_detail_0".equals(tag)) {
                    return new TopicItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_topic_detail is invalid. Received: " + tag);
            }
            // list_account builds UserAccountBinding. The list_ layouts up to id 100 are handled
            // in this group, and the rest in createBinding101to141.
            case LAYOUT_LISTACCOUNT: {
                if ("layout/list_account_0".equals(tag)) {
                    return new UserAccountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_account is invalid. Received: " + tag);
            }
            case LAYOUT_LISTBANNER: {
                if ("layout/list_banner_0".equals(tag)) {
                    return new BannerItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_banner is invalid. Received: " + tag);
            }
            case LAYOUT_LISTCOMMENT: {
                if ("layout/list_comment_0".equals(tag)) {
                    return new CommentItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_comment is invalid. Received: " + tag);
            }
            case LAYOUT_LISTDEVELOPGAME: {
                if ("layout/list_develop_game_0".equals(tag)) {
                    return new GameItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_develop_game is invalid. Received: " + tag);
            }
            case LAYOUT_LISTDRAFT: {
                if ("layout/list_draft_0".equals(tag)) {
                    return new PublishGameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_draft is invalid. Received: " + tag);
            }
            case LAYOUT_LISTFANS: {
                if ("layout/list_fans_0".equals(tag)) {
                    return new UserItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_fans is invalid. Received: " + tag);
            }
            case LAYOUT_LISTFOLDER: {
                if ("layout/list_folder_0".equals(tag)) {
                    return new FolderItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_folder is invalid. Received: " + tag);
            }
            case LAYOUT_LISTGAME: {
                if ("layout/list_game_0".equals(tag)) {
                    return new GamePackageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_game is invalid. Received: " + tag);
            }
            // Id 100 is the last case of this group; 101 and above go to createBinding101to141.
            case LAYOUT_LISTGAMEHOT: {
                if ("layout/list_game_hot_0".equals(tag)) {
                    return new TopicAttachBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_game_hot is invalid. Received: " + tag);
            }
        }
        // Reached only for an id that no case here lists; getDataBinder returns this null
        // unchanged.
        return null;
    }

    /**
     * Handles internal ids 101 to 141. It follows the same tag rule as createBinding1to50.
     */
    private final ViewDataBinding createBinding101to141(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        switch(internalId) {
            // Id 101 is the first case reached through (internalId - 1) / 50 = 2.
            case LAYOUT_LISTGAMEINFOGAME: {
                if ("layout/list_game_info_game_0".equals(tag)) {
                    return new TopicImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_game_info_game is invalid. Received: " + tag);
            }
            // list_game_material builds ChangeMaterialBindingImpl, a different class from the
            // ChangeMaterialItemBinding built for id 30.
            case LAYOUT_LISTGAMEMATERIAL: {
                if ("layout/list_game_material_0".equals(tag)) {
                    return new ChangeMaterialBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_game_material is invalid. Received: " + tag);
            }
            case LAYOUT_LISTGAMERECOMMEND: {
                if ("layout/list_game_recommend_0".equals(tag)) {
                    return new TopicItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_game_recommend is invalid. Received: " + tag);
            }
            case LAYOUT_LISTGAMETOPIC: {
                if ("layout/list_game_topic_0".equals(tag)) {
                    return new TopicImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_game_topic is invalid. Received: " + tag);
            }
            case LAYOUT_LISTGUIDE: {
                if ("layout/list_guide_0".equals(tag)) {
                    return new ImageFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_guide is invalid. Received: " + tag);
            }
            // list_icon builds ListIconBindingImpl, while fragment_change_game_icon_perview at id
            // 33 builds IconListBindingImpl.
            case LAYOUT_LISTICON: {
                if ("layout/list_icon_0".equals(tag)) {
                    return new ListIconBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_icon is invalid. Received: " + tag);
            }
            case LAYOUT_LISTIMAGEADDED: {
                if ("layout/list_image_added_0".equals(tag)) {
                    return new MediaActionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_image_added is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEM: {
                if ("layout/list_item_0".equals(tag)) {
                    return new TextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMAUDIO: {
                if ("layout/list_item_audio_0".equals(tag)) {
                    return new AudioItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_audio is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMBOTTOM: {
                if ("layout/list_item_bottom_0".equals(tag)) {
                    return new TextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_bottom is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMTOP: {
                if ("layout/list_item_top_0".equals(tag)) {
                    return new TitleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_top is invalid. Received: " + tag);
            }
            case LAYOUT_LISTLOCALVIDEO: {
                if ("layout/list_local_video_0".equals(tag)) {
                    return new PhotoItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_local_video is invalid. Received: " + tag);
            }
            case LAYOUT_LISTMATERIALADD: {
                if ("layout/list_material_add_0".equals(tag)) {
                    return new SimpleListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_material_add is invalid. Received: " + tag);
            }
            case LAYOUT_LISTMATERIALBACKGROUND: {
                if ("layout/list_material_background_0".equals(tag)) {
                    return new ImageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_material_background is invalid. Received: " + tag);
            }
            case LAYOUT_LISTMESSAGE: {
                if ("layout/list_message_0".equals(tag)) {
                    return new MessageItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_message is invalid. Received: " + tag);
            }
            // list_music builds MusicPlayerBinding and the next id, list_music_my, builds
            // AudioClipBinding. fragment_music_found at id 59 uses MusicListBinding.
            case LAYOUT_LISTMUSIC: {
                if ("layout/list_music_0".equals(tag)) {
                    return new MusicPlayerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_music is invalid. Received: " + tag);
            }
            case LAYOUT_LISTMUSICMY: {
                if ("layout/list_music_my_0".equals(tag)) {
                    return new AudioClipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_music_my is invalid. Received: " + tag);
            }
            case LAYOUT_LISTOFFICIALMATERIAL: {
                if ("layout/list_official_material_0".equals(tag)) {
                    return new UploadFileItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_official_material is invalid. Received: " + tag);
            }
            case LAYOUT_LISTPUBLISHTOPICRECOMMEND: {
                if ("layout/list_publish_topic_recommend_0".equals(tag)) {
                    return new RecommendTopicBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_publish_topic_recommend is invalid. Received: " + tag);
            }
            case LAYOUT_LISTREPORTREASON: {
                if ("layout/list_report_reason_0".equals(tag)) {
                    return new TitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_report_reason is invalid. Received: " + tag);
            }
            case LAYOUT_LISTSELECTORAUDIO: {
                if ("layout/list_selector_audio_0".equals(tag)) {
                    return new GameCoverBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_selector_audio is invalid. Received: " + tag);
            }
            case LAYOUT_LISTSELECTORIMAGE: {
                if ("layout/list_selector_image_0".equals(tag)) {
                    return new SelectorImageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_selector_image is invalid. Received: " + tag);
            }
            case LAYOUT_LISTSELECTORVIDEO: {
                if ("layout/list_selector_video_0".equals(tag)) {
                    return new PickerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_selector_video is invalid. Received: " + tag);
            }
            case LAYOUT_LISTSHARE: {
                if ("layout/list_share_0".equals(tag)) {
                    return new ShareItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_share is invalid. Received: " + tag);
            }
            case LAYOUT_LISTSKINMATERIAL: {
                if ("layout/list_skin_material_0".equals(tag)) {
                    return new SkinMaterialItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_skin_material is invalid. Received: " + tag);
            }
            case LAYOUT_LISTTOPIC: {
                if ("layout/list_topic_0".equals(tag)) {
                    return new TopicItemBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_topic is invalid. Received: " + tag);
            }
            case LAYOUT_LISTTOPICIMAGE: {
                if ("layout/list_topic_image_0".equals(tag)) {
                    return new ImageVisibilityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_topic_image is invalid. Received: " + tag);
            }
            case LAYOUT_LISTTOPICSEARCH: {
                if ("layout/list_topic_search_0".equals(tag)) {
                    return new ListTopicSearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_topic_search is invalid. Received: " + tag);
            }
            case LAYOUT_LISTTRANSFROM: {
                if ("layout/list_trans_from_0".equals(tag)) {
                    return new TransFromBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_trans_from is invalid. Received: " + tag);
            }
            // list_user_game builds TopicGameBindingImpl, unlike list_user_info_game at 132, which
            // builds TopicItemBindingImpl2.
            case LAYOUT_LISTUSERGAME: {
                if ("layout/list_user_game_0".equals(tag)) {
                    return new TopicGameBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_user_game is invalid. Received: " + tag);
            }
            case LAYOUT_LISTUSERINFODRAFT: {
                if ("layout/list_user_info_draft_0".equals(tag)) {
                    return new SquareImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_user_info_draft is invalid. Received: " + tag);
            }
            case LAYOUT_LISTUSERINFOGAME: {
                if ("layout/list_user_info_game_0".equals(tag)) {
                    return new TopicItemBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_user_info_game is invalid. Received: " + tag);
            }
            case LAYOUT_LISTVIDEOADDED: {
                if ("layout/list_video_added_0".equals(tag)) {
                    return new VideoAddedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_video_added is invalid. Received: " + tag);
            }
            case LAYOUT_LISTWEBIMAGE: {
                if ("layout/list_web_image_0".equals(tag)) {
                    return new ListWebImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_web_image is invalid. Received: " + tag);
            }
            case LAYOUT_POPUPMENU: {
                if ("layout/popup_menu_0".equals(tag)) {
                    return new PopupMenuBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_menu is invalid. Received: " + tag);
            }
            case LAYOUT_POPUPUSERINFOMENU: {
                if ("layout/popup_user_info_menu_0".equals(tag)) {
                    return new PopupUserInfoMenuBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_user_info_menu is invalid. Received: " + tag);
            }
            // Id 137 starts the five fragment_ layouts placed after the popup_ ones. They stay in
            // this group because (137 - 1) / 50 = 2.
            case LAYOUT_FRAGMENTAGREEMENT: {
                if ("layout/fragment_agreement_0".equals(tag)) {
                    return new FragmentAgreementBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMUSIC: {
                if ("layout/fragment_music_0".equals(tag)) {
                    return new FragmentMusicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMUSICUPLOAD: {
                if ("layout/fragment_music_upload_0".equals(tag)) {
                    return new FragmentMusicUploadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_music_upload is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROTOCOL: {
                if ("layout/fragment_protocol_0".equals(tag)) {
                    return new FragmentProtocolBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_protocol is invalid. Received: " + tag);
            }
            // Id 141 is the highest. With divisor 50, this group could take ids up to 150 before
            // getDataBinder's switch would need a case 3.
            case LAYOUT_FRAGMENTRECORDINTERVAL: {
                if ("layout/fragment_record_interval_0".equals(tag)) {
                    return new FragmentRecordIntervalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_record_interval is invalid. Received: " + tag);
            }
        }
        // Reached only for an id with no case in this group; the value passes back through
        // getDataBinder unchanged.
        return null;
    }

    /**
     * Resolves a resource id to a binding for a single root view. Unknown resource ids give null
     * without reading the view's tag; known ids need a non-null tag and go with it to one
     * createBinding group, which either builds the binding or throws. For R.layout.fragment_home
     * the table gives 53, (53 - 1) / 50 = 1, and createBinding51to100 checks
     * "layout/fragment_home_0" and returns HomeBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it lacks, and no layout was put with 0. A result
        // of 0 here therefore means the resource id belongs to no layout of this mapper.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every value above 0 lies in 1 to 141, because those are the only values put into the
        // table.
        if(internalId > 0) {
            // The tag is read only after the id is known, so the views of unlisted layouts are
            // never queried.
            Object tag = view.getTag();
            // A null tag is rejected here with RuntimeException before any group runs. Without
            // this check, every case would fail its equals test and throw IllegalArgumentException
            // with "Received: null".
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Picks the group by range: ids 1 to 50 give 0, 51 to 100 give 1, and 101 to 141 give
            // 2. For example, (50 - 1) / 50 = 0, (51 - 1) / 50 = 1, and (141 - 1) / 50 = 2. A
            // layout added past 150 would give 3 and fall to null unless another case and group
            // were added.
            switch((internalId - 1) / 50) {
                // Quotient 0 covers ids 1 to 50.
                case 0: {
                    return createBinding1to50(bindingComponent, view, internalId, tag);
                }
                // Quotient 1 covers ids 51 to 100.
                case 1: {
                    return createBinding51to100(bindingComponent, view, internalId, tag);
                }
                // Quotient 2 covers ids 101 to 141.
                case 2: {
                    return createBinding101to141(bindingComponent, view, internalId, tag);
                }
            }
        }
        // Returned for a resource id missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any quotient
        // without a case above.
        return null;
    }

    /**
     * Array form of getDataBinder. A null or empty array gives null at once. For a known layout id
     * it reads only the first view's tag and throws RuntimeException if that tag is null. When the
     * tag is present, or the id is unknown, it returns null, since no branch here constructs a
     * binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The null check is evaluated before length, and both come before views[0], so a null or
        // empty array never reaches the index below.
        if(views == null || views.length == 0) {
            return null;
        }
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(internalId > 0) {
            // Only views[0] is inspected; tags on later views in the array are not read.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string such as "layout/fragment_home_0" to R.layout.fragment_home.
     * A null tag returns 0 before the map is touched. A tag that is not a key, including one with
     * a suffix other than _0, also returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first use of InnerLayoutIdLookup triggers its static initializer, so its 141 puts
        // run on the first call here, not when the outer class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a missing key is turned
        // into 0 before the return.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up a binding variable id in InnerBrLookup. Only id 0 is present and gives "_all";
     * SparseArray.get returns null for every other id, and that null is returned as is.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new one-element list on each call, holding the mapper from
     * com.android.databinding.library.baseAdapters. The data binding runtime consults the mappers
     * listed here in addition to this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added. Because the list is built fresh on each
        // call, a caller may change it without affecting later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the only variable-name string this mapper knows. As a nested class, its table is
     * filled on first access from convertBrIdToString, not when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 maps to "_all", and no other id is put.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Maps each tag string back to its R.layout id, the inverse of the tag checks in the
     * createBinding groups. Each key must be spelled exactly like the literal in the matching
     * case; otherwise getLayoutId returns 0 for a tag that getDataBinder accepts.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Sized for the 141 entries put below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(141);

        static {
            // Keys are "layout/" plus the layout name plus "_0". For example,
            // "layout/activity_app_guide_0" yields R.layout.activity_app_guide, whose value in
            // INTERNAL_LAYOUT_ID_LOOKUP is 1.
            sKeys.put("layout/activity_app_guide_0", R.layout.activity_app_guide);
            sKeys.put("layout/activity_audio_selector_0", R.layout.activity_audio_selector);
            sKeys.put("layout/activity_base_fragment_0", R.layout.activity_base_fragment);
            sKeys.put("layout/activity_doodle_0", R.layout.activity_doodle);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_image_crop_0", R.layout.activity_image_crop);
            sKeys.put("layout/activity_image_selector_0", R.layout.activity_image_selector);
            sKeys.put("layout/activity_photo_big_0", R.layout.activity_photo_big);
            sKeys.put("layout/activity_play_game_0", R.layout.activity_play_game);
            sKeys.put("layout/activity_publish_0", R.layout.activity_publish);
            sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
            sKeys.put("layout/activity_test_0", R.layout.activity_test);
            sKeys.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
            sKeys.put("layout/activity_video_0", R.layout.activity_video);
            sKeys.put("layout/activity_video_crop_0", R.layout.activity_video_crop);
            sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/dialog_desc_0", R.layout.dialog_desc);
            sKeys.put("layout/dialog_item_0", R.layout.dialog_item);
            sKeys.put("layout/dialog_region_0", R.layout.dialog_region);
            sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
            sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
            sKeys.put("layout/dialog_upload_type_0", R.layout.dialog_upload_type);
            sKeys.put("layout/fragment_account_login_0", R.layout.fragment_account_login);
            sKeys.put("layout/fragment_auth_0", R.layout.fragment_auth);
            sKeys.put("layout/fragment_big_image_0", R.layout.fragment_big_image);
            sKeys.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
            sKeys.put("layout/fragment_change_file_name_0", R.layout.fragment_change_file_name);
            sKeys.put("layout/fragment_change_game_0", R.layout.fragment_change_game);
            sKeys.put("layout/fragment_change_game_audio_0", R.layout.fragment_change_game_audio);
            sKeys.put("layout/fragment_change_game_edit_0", R.layout.fragment_change_game_edit);
            sKeys.put("layout/fragment_change_game_icon_0", R.layout.fragment_change_game_icon);
            sKeys.put("layout/fragment_change_game_icon_perview_0", R.layout.fragment_change_game_icon_perview);
            sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
            sKeys.put("layout/fragment_change_text_0", R.layout.fragment_change_text);
            sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
            sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
            sKeys.put("layout/fragment_develop_game_0", R.layout.fragment_develop_game);
            sKeys.put("layout/fragment_draft_0", R.layout.fragment_draft);
            sKeys.put("layout/fragment_edit_0", R.layout.fragment_edit);
            sKeys.put("layout/fragment_fans_0", R.layout.fragment_fans);
            sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
            // The 2 here is part of the layout name fragment_forget_password2; the suffix is still
            // _0.
            sKeys.put("layout/fragment_forget_password2_0", R.layout.fragment_forget_password2);
            sKeys.put("layout/fragment_game_0", R.layout.fragment_game);
            sKeys.put("layout/fragment_game_history_0", R.layout.fragment_game_history);
            sKeys.put("layout/fragment_game_hot_0", R.layout.fragment_game_hot);
            sKeys.put("layout/fragment_game_info_0", R.layout.fragment_game_info);
            sKeys.put("layout/fragment_game_list_0", R.layout.fragment_game_list);
            sKeys.put("layout/fragment_game_package_0", R.layout.fragment_game_package);
            sKeys.put("layout/fragment_game_publish_0", R.layout.fragment_game_publish);
            sKeys.put("layout/fragment_game_recommend_0", R.layout.fragment_game_recommend);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_home_menu_0", R.layout.fragment_home_menu);
            sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
            sKeys.put("layout/fragment_local_video_0", R.layout.fragment_local_video);
            sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
            sKeys.put("layout/fragment_more_material_0", R.layout.fragment_more_material);
            sKeys.put("layout/fragment_music_found_0", R.layout.fragment_music_found);
            sKeys.put("layout/fragment_music_my_0", R.layout.fragment_music_my);
            sKeys.put("layout/fragment_phone_login_0", R.layout.fragment_phone_login);
            sKeys.put("layout/fragment_qrcode_0", R.layout.fragment_qrcode);
            sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
            sKeys.put("layout/fragment_screen_record_0", R.layout.fragment_screen_record);
            sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
            sKeys.put("layout/fragment_selected_video_0", R.layout.fragment_selected_video);
            sKeys.put("layout/fragment_set_password_0", R.layout.fragment_set_password);
            sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
            sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
            sKeys.put("layout/fragment_topic_info_0", R.layout.fragment_topic_info);
            sKeys.put("layout/fragment_transfrom_0", R.layout.fragment_transfrom);
            sKeys.put("layout/fragment_update_0", R.layout.fragment_update);
            sKeys.put("layout/fragment_use_guide_0", R.layout.fragment_use_guide);
            sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
            sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
            sKeys.put("layout/fragment_user_video_0", R.layout.fragment_user_video);
            sKeys.put("layout/fragment_video_crop_0", R.layout.fragment_video_crop);
            sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
            // layout_ names keep their own "layout_" prefix after "layout/", so this key reads
            // "layout/layout_change_game_edit_0".
            sKeys.put("layout/layout_change_game_edit_0", R.layout.layout_change_game_edit);
            sKeys.put("layout/layout_community_tab_0", R.layout.layout_community_tab);
            sKeys.put("layout/layout_game_button_0", R.layout.layout_game_button);
            sKeys.put("layout/layout_game_hot_header_0", R.layout.layout_game_hot_header);
            sKeys.put("layout/layout_game_image_0", R.layout.layout_game_image);
            sKeys.put("layout/layout_game_topic_0", R.layout.layout_game_topic);
            sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
            sKeys.put("layout/layout_music_upload_0", R.layout.layout_music_upload);
            sKeys.put("layout/layout_progress_0", R.layout.layout_progress);
            sKeys.put("layout/layout_publish_0", R.layout.layout_publish);
            sKeys.put("layout/layout_publish_success_0", R.layout.layout_publish_success);
            sKeys.put("layout/layout_title_0", R.layout.layout_title);
            sKeys.put("layout/layout_topic_detail_0", R.layout.layout_topic_detail);
            sKeys.put("layout/list_account_0", R.layout.list_account);
            sKeys.put("layout/list_banner_0", R.layout.list_banner);
            sKeys.put("layout/list_comment_0", R.layout.list_comment);
            sKeys.put("layout/list_develop_game_0", R.layout.list_develop_game);
            sKeys.put("layout/list_draft_0", R.layout.list_draft);
            sKeys.put("layout/list_fans_0", R.layout.list_fans);
            sKeys.put("layout/list_folder_0", R.layout.list_folder);
            sKeys.put("layout/list_game_0", R.layout.list_game);
            sKeys.put("layout/list_game_hot_0", R.layout.list_game_hot);
            sKeys.put("layout/list_game_info_game_0", R.layout.list_game_info_game);
            sKeys.put("layout/list_game_material_0", R.layout.list_game_material);
            sKeys.put("layout/list_game_recommend_0", R.layout.list_game_recommend);
            sKeys.put("layout/list_game_topic_0", R.layout.list_game_topic);
            sKeys.put("layout/list_guide_0", R.layout.list_guide);
            sKeys.put("layout/list_icon_0", R.layout.list_icon);
            sKeys.put("layout/list_image_added_0", R.layout.list_image_added);
            sKeys.put("layout/list_item_0", R.layout.list_item);
            sKeys.put("layout/list_item_audio_0", R.layout.list_item_audio);
            sKeys.put("layout/list_item_bottom_0", R.layout.list_item_bottom);
            sKeys.put("layout/list_item_top_0", R.layout.list_item_top);
            sKeys.put("layout/list_local_video_0", R.layout.list_local_video);
            sKeys.put("layout/list_material_add_0", R.layout.list_material_add);
            sKeys.put("layout/list_material_background_0", R.layout.list_material_background);
            sKeys.put("layout/list_message_0", R.layout.list_message);
            sKeys.put("layout/list_music_0", R.layout.list_music);
            sKeys.put("layout/list_music_my_0", R.layout.list_music_my);
            sKeys.put("layout/list_official_material_0", R.layout.list_official_material);
            sKeys.put("layout/list_publish_topic_recommend_0", R.layout.list_publish_topic_recommend);
            sKeys.put("layout/list_report_reason_0", R.layout.list_report_reason);
            sKeys.put("layout/list_selector_audio_0", R.layout.list_selector_audio);
            sKeys.put("layout/list_selector_image_0", R.layout.list_selector_image);
            sKeys.put("layout/list_selector_video_0", R.layout.list_selector_video);
            sKeys.put("layout/list_share_0", R.layout.list_share);
            sKeys.put("layout/list_skin_material_0", R.layout.list_skin_material);
            sKeys.put("layout/list_topic_0", R.layout.list_topic);
            sKeys.put("layout/list_topic_image_0", R.layout.list_topic_image);
            sKeys.put("layout/list_topic_search_0", R.layout.list_topic_search);
            sKeys.put("layout/list_trans_from_0", R.layout.list_trans_from);
            sKeys.put("layout/list_user_game_0", R.layout.list_user_game);
            sKeys.put("layout/list_user_info_draft_0", R.layout.list_user_info_draft);
            sKeys.put("layout/list_user_info_game_0", R.layout.list_user_info_game);
            sKeys.put("layout/list_video_added_0", R.layout.list_video_added);
            sKeys.put("layout/list_web_image_0", R.layout.list_web_image);
            sKeys.put("layout/popup_menu_0", R.layout.popup_menu);
            sKeys.put("layout/popup_user_info_menu_0", R.layout.popup_user_info_menu);
            // A HashMap has no order, so placing these five keys at the end changes nothing in
            // lookup.
            sKeys.put("layout/fragment_agreement_0", R.layout.fragment_agreement);
            sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
            sKeys.put("layout/fragment_music_upload_0", R.layout.fragment_music_upload);
            sKeys.put("layout/fragment_protocol_0", R.layout.fragment_protocol);
            // This is the last of the 141 keys. HashMap.put replaces the value of a repeated key,
            // so a duplicated tag would leave fewer than 141 entries and make the earlier resource
            // id unreachable through getLayoutId.
            sKeys.put("layout/fragment_record_interval_0", R.layout.fragment_record_interval);
        }
    }
}
