package com.galvetix.quotes;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        public static final int curlMode=0x7f010004;
        public static final int curlSpeed=0x7f010001;
        public static final int enableDebugMode=0x7f010000;
        public static final int initialEdgeOffset=0x7f010003;
        public static final int updateRate=0x7f010002;
    }
    public static final class dimen {
        public static final int DashBoard_Button_Size=0x7f050022;
        public static final int QuoteOfTheday_Heading_Text_Size=0x7f05001a;
        public static final int QuoteOfTheday_ShareMargine=0x7f05001c;
        public static final int QuoteOfTheday_Text_Size=0x7f05001b;
        public static final int QuoteOfTheday_layout_margine=0x7f050019;
        public static final int contact_button_size=0x7f050015;
        public static final int listview_Date_Text_Size=0x7f050020;
        public static final int listview_Heading_Text_Size=0x7f050021;
        public static final int listview_Title_Text_Size=0x7f05001f;
        public static final int monthquote_CounterSize=0x7f05000e;
        public static final int monthquote_Counter_margine=0x7f05000f;
        public static final int monthquote_QuoteTextSize=0x7f05000c;
        public static final int monthquote_button_fav_height=0x7f05000a;
        public static final int monthquote_button_fav_margine=0x7f050009;
        public static final int monthquote_button_fav_width=0x7f05000b;
        public static final int monthquote_button_next_height_width=0x7f050001;
        public static final int monthquote_button_next_margine=0x7f050003;
        public static final int monthquote_button_previous_height_width=0x7f050002;
        public static final int monthquote_button_previous_margine=0x7f050004;
        public static final int monthquote_button_removefav_height=0x7f05001e;
        public static final int monthquote_button_removefav_width=0x7f05001d;
        public static final int monthquote_button_share_height=0x7f050010;
        public static final int monthquote_button_share_margine=0x7f050012;
        public static final int monthquote_button_share_width=0x7f050011;
        public static final int monthquote_button_showfav_height=0x7f050007;
        public static final int monthquote_button_showfav_margine=0x7f050006;
        public static final int monthquote_button_showfav_width=0x7f050008;
        public static final int monthquote_heading_text_size=0x7f05000d;
        public static final int monthquote_margin_Quote_Right=0x7f050014;
        public static final int monthquote_margin_Quote_left=0x7f050013;
        public static final int monthquote_margin_bottom_layout=0x7f050000;
        public static final int monthquote_margin_top_layout=0x7f050005;
        public static final int more_Button_Size_height=0x7f050016;
        public static final int more_Button_Size_width=0x7f050017;
        public static final int more_Button_margine=0x7f050018;
    }
    public static final class drawable {
        public static final int animation=0x7f020000;
        public static final int arrow=0x7f020001;
        public static final int btnfavoraite=0x7f020002;
        public static final int btnfavoraiteselector=0x7f020003;
        public static final int btnmoreapp=0x7f020004;
        public static final int btnnext=0x7f020005;
        public static final int btnprevious=0x7f020006;
        public static final int btnshare=0x7f020007;
        public static final int btnshowfav=0x7f020008;
        public static final int contactfacebook=0x7f020009;
        public static final int contactmsg=0x7f02000a;
        public static final int contactphone=0x7f02000b;
        public static final int contactskype=0x7f02000c;
        public static final int contacttwiter=0x7f02000d;
        public static final int dashbackground=0x7f02000e;
        public static final int dashcategoiers=0x7f02000f;
        public static final int dashfavorites=0x7f020010;
        public static final int dashmostlike=0x7f020011;
        public static final int dashnotification=0x7f020012;
        public static final int dashtoprated=0x7f020013;
        public static final int gradient_bg=0x7f020014;
        public static final int gradient_bg_hover=0x7f020015;
        public static final int ic_launcher=0x7f020016;
        public static final int icon=0x7f020017;
        public static final int image_bg=0x7f020018;
        public static final int launcher1=0x7f020019;
        public static final int launcher2=0x7f02001a;
        public static final int launcher3=0x7f02001b;
        public static final int launcher4=0x7f02001c;
        public static final int list_selector=0x7f02001d;
        public static final int listshare=0x7f02001e;
        public static final int monthquoteback=0x7f02001f;
        public static final int morebutton=0x7f020020;
        public static final int quotelauncher=0x7f020021;
        public static final int quoteoftheday=0x7f020022;
        public static final int removefav=0x7f020023;
    }
    public static final class id {
        public static final int CatNumber=0x7f040004;
        public static final int Dynamic=0x7f040001;
        public static final int OtherApp=0x7f04004e;
        /** Quote of The Day, Share button
         */
        public static final int Quoteoftheday_share=0x7f04003e;
        public static final int Simple=0x7f040000;
        public static final int adView=0x7f040015;
        public static final int btnEmail=0x7f04000f;
        public static final int btnFacebook=0x7f04000c;
        public static final int btnSkype=0x7f04000d;
        public static final int btnTwitter=0x7f04000b;
        public static final int btn_dashCategories=0x7f040016;
        public static final int btn_dashFavorites=0x7f040017;
        public static final int btn_dashMostliked=0x7f040019;
        public static final int btn_dashToprated=0x7f040018;
        public static final int button5=0x7f040011;
        public static final int button_ShowFavorites=0x7f04002e;
        public static final int button_fav=0x7f04002d;
        public static final int button_favNext=0x7f040043;
        public static final int button_favPrevious=0x7f040044;
        public static final int button_favShare=0x7f040040;
        public static final int button_getquote=0x7f040039;
        public static final int button_more=0x7f04003d;
        public static final int button_next=0x7f040024;
        public static final int button_prev=0x7f040023;
        public static final int button_removefav=0x7f040045;
        public static final int button_share=0x7f040030;
        public static final int contact_us=0x7f04004c;
        public static final int editText_hours=0x7f040033;
        public static final int editText_minutes=0x7f040034;
        public static final int editText_seconds=0x7f040035;
        public static final int home_root=0x7f040014;
        public static final int imageView_Share=0x7f040007;
        public static final int imageView_arrow=0x7f040006;
        public static final int imageView_launcher=0x7f04001c;
        public static final int imgAnimate=0x7f04001a;
        public static final int layout_sftext_top=0x7f040049;
        public static final int layout_simple=0x7f04001d;
        public static final int linearLayout1=0x7f040008;
        public static final int linearLayout2=0x7f04000a;
        public static final int linearLayout3=0x7f04000e;
        public static final int linearLayout55=0x7f040048;
        public static final int linearLayout__=0x7f040042;
        public static final int linearLayout_count=0x7f040025;
        public static final int linearLayout_down=0x7f040026;
        public static final int linearLayout_quote=0x7f04002b;
        public static final int linearLayout_up=0x7f040022;
        public static final int list_daylist=0x7f040020;
        public static final int list_months=0x7f040021;
        public static final int relativeLayout1=0x7f040002;
        public static final int relativeLayout_12=0x7f04003f;
        public static final int rate=0x7f04004d;
        public static final int scheduleDatePicker=0x7f040032;
        public static final int scrollView1=0x7f04002a;
        public static final int scrollView_sftext=0x7f040041;
        public static final int selectButton=0x7f04003a;
        public static final int textView_Heading=0x7f04001e;
        public static final int text=0x7f04004b;
        public static final int textView1=0x7f04001b;
        public static final int textView2=0x7f040036;
        public static final int textView3=0x7f040037;
        public static final int textView4=0x7f040038;
        public static final int textView_QuotesHeading=0x7f04003b;
        public static final int textView_by=0x7f040028;
        public static final int textView_bye=0x7f040046;
        public static final int textView_finalquotes=0x7f040047;
        public static final int textView_firstcount=0x7f040027;
        public static final int textView_mntqutheading=0x7f04002f;
        public static final int textView_quoteofday=0x7f04003c;
        public static final int textView_quotes=0x7f04002c;
        public static final int textView_secondcount=0x7f040029;
        public static final int textview_date=0x7f040005;
        public static final int title=0x7f040003;
        public static final int toast_layout_root=0x7f04004a;
        public static final int txtContactUsHead=0x7f040009;
        public static final int txtEmail=0x7f040010;
        public static final int txtPhone1=0x7f040012;
        public static final int txtPhone2=0x7f040013;
        public static final int viewLine=0x7f04001f;
        /** To show WebView
         */
        public static final int webView_moreapp=0x7f040031;
    }
    public static final class layout {
        public static final int categories=0x7f030000;
        public static final int contact_us=0x7f030001;
        public static final int dashboard=0x7f030002;
        public static final int fragment_layout=0x7f030003;
        public static final int lanchr=0x7f030004;
        public static final int launcher=0x7f030005;
        public static final int maindaylist=0x7f030006;
        public static final int month_notif=0x7f030007;
        public static final int monthquotes=0x7f030008;
        /** Activity for More apps view.
         */
        public static final int moreapp=0x7f030009;
        public static final int notification=0x7f03000a;
        /** This is for Quotes of the day layout.
         */
        public static final int quoteofday=0x7f03000b;
        public static final int showfavtext=0x7f03000c;
        public static final int skype_dialog=0x7f03000d;
        public static final int toast_layout=0x7f03000e;
    }
    public static final class menu {
        public static final int help_menu=0x7f080000;
    }
    public static final class string {
        public static final int __=0x7f06000b;
        public static final int app_name=0x7f060001;
        public static final int deep=0x7f060004;
        public static final int delete=0x7f060002;
        public static final int hello=0x7f060000;
        public static final int large_text=0x7f060010;
        public static final int more_=0x7f06000c;
        public static final int more_app=0x7f060007;
        public static final int quote_of_the_day=0x7f06000d;
        public static final int quotes_of_the_day=0x7f06000e;
        public static final int remove_favorites=0x7f06000f;
        public static final int next=0x7f06000a;
        public static final int setup=0x7f060011;
        public static final int setup_detail=0x7f060012;
        public static final int share=0x7f060005;
        public static final int show_favorites=0x7f060006;
        public static final int previous=0x7f060008;
        public static final int favourite=0x7f060009;
        public static final int text=0x7f060003;
    }
    public static final class style {
        public static final int DashboardButton=0x7f070000;
    }
    public static final class styleable {
        /** Attributes that can be used with a PageCurlView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <thead>
         * <tr><th>Attribute</th><th>Description</th></tr>
         * </thead>
         * <tr><td><code>{@link #PageCurlView_curlMode com.galvetix.quotes:curlMode}</code></td><td></td></tr>
         * <tr><td><code>{@link #PageCurlView_curlSpeed com.galvetix.quotes:curlSpeed}</code></td><td></td></tr>
         * <tr><td><code>{@link #PageCurlView_enableDebugMode com.galvetix.quotes:enableDebugMode}</code></td><td></td></tr>
         * <tr><td><code>{@link #PageCurlView_initialEdgeOffset com.galvetix.quotes:initialEdgeOffset}</code></td><td></td></tr>
         * <tr><td><code>{@link #PageCurlView_updateRate com.galvetix.quotes:updateRate}</code></td><td></td></tr>
         * </table>
         * @see #PageCurlView_curlMode
         * @see #PageCurlView_curlSpeed
         * @see #PageCurlView_enableDebugMode
         * @see #PageCurlView_initialEdgeOffset
         * @see #PageCurlView_updateRate
         */
        public static final int[] PageCurlView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          <p>This symbol is the offset where the {@link com.galvetix.quotes.R.attr#curlMode}
          attribute's value can be found in the {@link #PageCurlView} array.
          @attr name com.galvetix.quotes:curlMode
        */
        public static final int PageCurlView_curlMode = 4;
        /**
          <p>This symbol is the offset where the {@link com.galvetix.quotes.R.attr#curlSpeed}
          attribute's value can be found in the {@link #PageCurlView} array.
          @attr name com.galvetix.quotes:curlSpeed
        */
        public static final int PageCurlView_curlSpeed = 1;
        /**
          <p>This symbol is the offset where the {@link com.galvetix.quotes.R.attr#enableDebugMode}
          attribute's value can be found in the {@link #PageCurlView} array.
          @attr name com.galvetix.quotes:enableDebugMode
        */
        public static final int PageCurlView_enableDebugMode = 0;
        /**
          <p>This symbol is the offset where the {@link com.galvetix.quotes.R.attr#initialEdgeOffset}
          attribute's value can be found in the {@link #PageCurlView} array.
          @attr name com.galvetix.quotes:initialEdgeOffset
        */
        public static final int PageCurlView_initialEdgeOffset = 3;
        /**
          <p>This symbol is the offset where the {@link com.galvetix.quotes.R.attr#updateRate}
          attribute's value can be found in the {@link #PageCurlView} array.
          @attr name com.galvetix.quotes:updateRate
        */
        public static final int PageCurlView_updateRate = 2;
    };
}
