package com.zalrefen.media.newslink;

// Resource ids for the app's text strings.
public final class R {
  public static final class string {

    public static final int PrivateKeys_AccountExtendedPrivateKeyDescription=0x7f14036d;

    public static final int PrivateKeys_Bip32RootKey=0x7f14036e;

    public static final int PrivateKeys_Bip32RootKeyDescription=0x7f14036f;

    public static final int PrivateKeys_EvmPrivateKey=0x7f140370;

    public static final int PrivateKeys_EvmPrivateKeyDescription=0x7f140371;

    public static final int PrivateKeys_NeverShareWarning=0x7f140372;

    public static final int PrivateKeys_Title=0x7f140373;

    public static final int ProUsersActivate_Description=0x7f140374;

    public static final int ProUsersActivate_Title=0x7f140375;

    public static final int ProUsersInfo_Description=0x7f140376;

    public static final int ProUsersInfo_Features_ActiveAddresses=0x7f140377;

    public static final int ProUsersInfo_Features_DesLiquidity=0x7f140378;

    public static final int ProUsersInfo_Features_DexVolume=0x7f140379;

    public static final int ProUsersInfo_Features_TxCount=0x7f14037a;

    public static final int ProUsersInfo_Features_TxVolume=0x7f14037b;

    public static final int ProUsersInfo_UnstoppablePass=0x7f14037c;

    public static final int PublicKeys_AccountExtendedPublicKey=0x7f14037d;

    public static final int PublicKeys_AccountExtendedPublicKeyDescription=0x7f14037e;

    public static final int PublicKeys_EvmAddress=0x7f14037f;

    public static final int PublicKeys_EvmAddress_Description=0x7f140380;

    public static final int PublicKeys_Title=0x7f140381;

    public static final int RateApp_Button_NotNow=0x7f140382;

    public static final int RateApp_Button_RateIt=0x7f140383;

    public static final int RateApp_Description_Rate_This_App=0x7f140384;

    public static final int RateApp_Title_Rate_This_App=0x7f140385;

    public static final int RateList_TopGainers=0x7f140386;

    public static final int RateList_TopLosers=0x7f140387;

    public static final int RecoveryPhraseVerify_Description=0x7f140388;

    public static final int RecoveryPhraseVerify_Title=0x7f140389;

    public static final int RecoveryPhrase_CopyWarning_Title=0x7f14038a;

    public static final int RecoveryPhrase_Description=0x7f14038b;

    public static final int RecoveryPhrase_ShowPhrase=0x7f14038c;

    public static final int RecoveryPhrase_Title=0x7f14038d;

    public static final int RecoveryPhrase_Verify=0x7f14038e;

    public static final int ReleaseNotes_FollowUs=0x7f14038f;

    public static final int Restore_Advanced_Title=0x7f140390;

    public static final int Restore_BirthdayHeight=0x7f140391;

    public static final int Restore_By=0x7f140392;

    public static final int Restore_Error_EmptyPassphrase=0x7f140393;

    public static final int Restore_Error_MnemonicWordCount=0x7f140394;

    public static final int Restore_InvalidChecksum=0x7f140395;

    public static final int Restore_NonStandardRestore=0x7f140396;

    public static final int Restore_NonStandard_Description=0x7f140397;

    public static final int Restore_PassphraseDescription=0x7f140398;

    public static final int Restore_PhraseHint=0x7f140399;

    public static final int Restore_PrivateKey=0x7f14039a;

    public static final int Restore_PrivateKeyHint=0x7f14039b;

    public static final int Restore_PrivateKey_InvalidKey=0x7f14039c;

    public static final int Restore_RecoveryPhrase=0x7f14039d;

    public static final int Restore_RestoreBy=0x7f14039e;

    public static final int Restore_Title=0x7f14039f;

    public static final int Restore_ZCash=0x7f1403a0;

    public static final int Restore_ZCash_BirthdayHeight_Hint=0x7f1403a1;

    public static final int Restore_ZCash_Birthday_Hint=0x7f1403a2;

    public static final int Restore_ZCash_NewWallet=0x7f1403a3;

    public static final int Restore_ZCash_NewWallet_Description=0x7f1403a4;

    public static final int Restore_ZCash_OldWallet=0x7f1403a5;

    public static final int Restore_ZCash_OldWallet_Description=0x7f1403a6;

    public static final int Restore_ZCash_RestoreAsNew=0x7f1403a7;

    public static final int Restore_ZCash_SlowSyncWarningText=0x7f1403a8;

    public static final int Retry=0x7f1403a9;

    public static final int RootedDevice_Button_Understand=0x7f1403aa;

    public static final int SETTING=0x7f1403ab;

    public static final int ScanQr_CameraPermissionDeniedText=0x7f1403ac;

    public static final int ScanQr_CameraPermission_Title=0x7f1403ad;

    public static final int ScanQr_GoToSettings=0x7f1403ae;

    public static final int ScanQr_PleaseGrantCameraPermission=0x7f1403af;

    public static final int Select_Coins=0x7f1403b0;

    public static final int SendEvmSettings_Error_NonceUsed=0x7f1403b1;

    public static final int SendEvmSettings_Error_NonceUsed_Title=0x7f1403b2;

    public static final int SendEvmSettings_Nonce=0x7f1403b3;

    public static final int SendEvmSettings_Nonce_Info=0x7f1403b4;

    public static final int SendEvmSettings_Title=0x7f1403b5;

    public static final int SendNft_Error_NotEnoughtBalance=0x7f1403b6;

    public static final int SendNft_Title=0x7f1403b7;

    public static final int Send_Advanced=0x7f1403b8;

    public static final int Send_Button_Max=0x7f1403b9;

    public static final int Send_Button_Paste=0x7f1403ba;

    public static final int Send_Confirmation_HintMemo=0x7f1403bb;

    public static final int Send_Confirmation_Method=0x7f1403bc;

    public static final int Send_Confirmation_Nonce=0x7f1403bd;

    public static final int Send_Confirmation_Send_Button=0x7f1403be;

    public static final int Send_Confirmation_Title=0x7f1403bf;

    public static final int Send_Confirmation_To=0x7f1403c0;

    public static final int Send_Confirmation_YouSend=0x7f1403c1;

    public static final int Send_DialogAvailableBalance=0x7f1403c2;

    public static final int Send_DialogLockTime=0x7f1403c3;

    public static final int Send_DialogMemoHint=0x7f1403c4;

    public static final int Send_DialogProceed=0x7f1403c5;

    public static final int Send_DialogSpeed=0x7f1403c6;

    public static final int Send_Error_FetchFeeRateFailed=0x7f1403c7;

    public static final int Send_Error_FetchFeeRateFailed_Description=0x7f1403c8;

    public static final int Send_Error_LowFee=0x7f1403c9;

    public static final int Send_Error_LowFee_Description=0x7f1403ca;

    public static final int Send_Error_MaximumAmount=0x7f1403cb;

    public static final int Send_Error_MinimumAmount=0x7f1403cc;

    public static final int Send_Error_SendToSelf=0x7f1403cd;

    public static final int Send_Error_UnsupportedAddress=0x7f1403ce;

    public static final int Send_Fee=0x7f1403cf;

    public static final int Send_Fee_Info=0x7f1403d0;

    public static final int Send_Hint_Address=0x7f1403d1;

    public static final int Send_Hodler_Description=0x7f1403d2;

    public static final int Send_LockTime_HalfYear=0x7f1403d3;

    public static final int Send_LockTime_Hour=0x7f1403d4;

    public static final int Send_LockTime_Month=0x7f1403d5;

    public static final int Send_LockTime_Off=0x7f1403d6;

    public static final int Send_LockTime_Year=0x7f1403d7;

    public static final int Send_Sending=0x7f1403d8;

    public static final int Send_Success=0x7f1403d9;

    public static final int Send_Title=0x7f1403da;

    public static final int Send_Token_InsufficientFeeAlert=0x7f1403db;

    public static final int Send_Warning_LowFee=0x7f1403dc;

    public static final int Send_Warning_LowFee_Description=0x7f1403dd;

    public static final int SetDuressPin_Description=0x7f1403de;

    public static final int SetDuressPin_Title=0x7f1403df;

    public static final int SettingsAboutApp_Github=0x7f1403e0;

    public static final int SettingsAboutApp_Site=0x7f1403e1;

    public static final int SettingsAboutApp_Title=0x7f1403e2;

    public static final int SettingsAboutApp_Twitter=0x7f1403e3;

    public static final int SettingsAboutApp_WhatsNew=0x7f1403e4;

    public static final int SettingsContact_Title=0x7f1403e5;

    public static final int SettingsCurrency_DisclaimerText=0x7f1403e6;

    public static final int SettingsCurrency_DisclaimerTitle=0x7f1403e7;

    public static final int SettingsCurrency_Other=0x7f1403e8;

    public static final int SettingsCurrency_Title=0x7f1403e9;

    public static final int SettingsLaunchScreen_Auto=0x7f1403ea;

    public static final int SettingsLaunchScreen_Balance=0x7f1403eb;

    public static final int SettingsLaunchScreen_MarketOverview=0x7f1403ec;

    public static final int SettingsLaunchScreen_Watchlist=0x7f1403ed;

    public static final int SettingsSecurity_AppRestartWarning=0x7f1403ee;

    public static final int SettingsSecurity_AutoLock_After15Min=0x7f1403ef;

    public static final int SettingsSecurity_AutoLock_After1Hour=0x7f1403f0;

    public static final int SettingsSecurity_AutoLock_After1Min=0x7f1403f1;

    public static final int SettingsSecurity_AutoLock_After30Min=0x7f1403f2;

    public static final int SettingsSecurity_AutoLock_After5Min=0x7f1403f3;

    public static final int SettingsSecurity_AutoLock_Immediate=0x7f1403f4;

    public static final int SettingsSecurity_Biometric_Authentication=0x7f1403f5;

    public static final int SettingsSecurity_DisableDuressPin=0x7f1403f6;

    public static final int SettingsSecurity_DisablePin=0x7f1403f7;

    public static final int SettingsSecurity_DuressPinDescription=0x7f1403f8;

    public static final int SettingsSecurity_EditDuressPin=0x7f1403f9;

    public static final int SettingsSecurity_EditPin=0x7f1403fa;

    public static final int SettingsSecurity_EnablePin=0x7f1403fb;

    public static final int SettingsSecurity_ManageKeys=0x7f1403fc;

    public static final int SettingsSecurity_SetDuressPin=0x7f1403fd;

    public static final int SettingsSecurity_SortingBip69=0x7f1403fe;

    public static final int SettingsSecurity_SortingBip69Description=0x7f1403ff;

    public static final int SettingsSecurity_SortingBip69Short=0x7f140400;

    public static final int SettingsSecurity_SortingShuffle=0x7f140401;

    public static final int SettingsSecurity_SortingShuffleDescription=0x7f140402;

    public static final int SettingsSecurity_SyncModeAPI=0x7f140403;

    public static final int SettingsSecurity_SyncModeAPIDescription=0x7f140404;

    public static final int SettingsSecurity_SyncModeBlockchain=0x7f140405;

    public static final int SettingsSecurity_SyncModeBlockchainDescription=0x7f140406;

    public static final int SettingsSecurity_SyncModeBlockchair=0x7f140407;

    public static final int SettingsSecurity_SyncModeBlockchairDescription=0x7f140408;

    public static final int SettingsSecurity_SyncModeHybrid=0x7f140409;

    public static final int SettingsSecurity_SyncModeHybridDescription=0x7f14040a;

    public static final int SettingsSecurity_TorConnectionDescription=0x7f14040b;

    public static final int SettingsShare_Text=0x7f14040c;

    public static final int SettingsShare_Title=0x7f14040d;

    public static final int SettingsTerms_Backup=0x7f14040e;

    public static final int SettingsTerms_Bugs=0x7f14040f;

    public static final int SettingsTerms_DisablingPin=0x7f140410;

    public static final int SettingsTerms_JailBraking=0x7f140411;

    public static final int SettingsTerms_PrivateKeys=0x7f140412;

    public static final int SettingsTerms_Text=0x7f140413;

    public static final int SettingsTheme_Dark=0x7f140414;

    public static final int SettingsTheme_Light=0x7f140415;

    public static final int SettingsTheme_System=0x7f140416;

    public static final int Settings_AppStatus=0x7f140417;

    public static final int Settings_Appearance=0x7f140418;

    public static final int Settings_AutoLock=0x7f140419;

    public static final int Settings_BaseCurrency=0x7f14041a;

    public static final int Settings_CompanyName=0x7f14041b;

    public static final int Settings_Contact_ViaEmail=0x7f14041c;

    public static final int Settings_Contact_ViaTelegram=0x7f14041d;

    public static final int Settings_Donate=0x7f14041e;

    public static final int Settings_DonateToken=0x7f14041f;

    public static final int Settings_DonateWith=0x7f140420;

    public static final int Settings_Donate_Addresses=0x7f140421;

    public static final int Settings_Donate_GetAddress=0x7f140422;

    public static final int Settings_Donate_Info=0x7f140423;

    public static final int Settings_ExperimentalFeatures=0x7f140424;

    public static final int Settings_Faq=0x7f140425;

    public static final int Settings_InfoSubtitle=0x7f140426;

    public static final int Settings_InfoTitleWithVersion=0x7f140427;

    public static final int Settings_Language=0x7f140428;

    public static final int Settings_PersonalSupport=0x7f140429;

    public static final int Settings_PersonalSupport_Account=0x7f14042a;

    public static final int Settings_PersonalSupport_EnterTelegramAccountDescription=0x7f14042b;

    public static final int Settings_PersonalSupport_NewRequest=0x7f14042c;

    public static final int Settings_PersonalSupport_OpenTelegram=0x7f14042d;

    public static final int Settings_PersonalSupport_Request=0x7f14042e;

    public static final int Settings_PersonalSupport_Requested=0x7f14042f;

    public static final int Settings_PersonalSupport_Requestfailed=0x7f140430;

    public static final int Settings_PersonalSupport_UsernameHint=0x7f140431;

    public static final int Settings_PersonalSupport_YouAlreadyRequestedSupportDescription=0x7f140432;

    public static final int Settings_Privacy=0x7f140433;

    public static final int Settings_RateUs=0x7f140434;

    public static final int Settings_SecurityCenter=0x7f140435;

    public static final int Settings_ShareThisWallet=0x7f140436;

    public static final int Settings_Terms=0x7f140437;

    public static final int Settings_Title=0x7f140438;

    public static final int Settings_WalletConnect=0x7f140439;

    public static final int ShowKey_Passphrase=0x7f14043a;

    public static final int ShowKey_PrivateKeyCopyWarning_Cancel=0x7f14043b;

    public static final int ShowKey_PrivateKeyCopyWarning_Proceed=0x7f14043c;

    public static final int ShowKey_PrivateKeyCopyWarning_Text=0x7f14043d;

    public static final int StatusInfo_Confirmed=0x7f14043e;

    public static final int StatusInfo_ConfirmedDescription=0x7f14043f;

    public static final int StatusInfo_Failed=0x7f140440;

    public static final int StatusInfo_FailedDescription=0x7f140441;

    public static final int StatusInfo_Pending=0x7f140442;

    public static final int StatusInfo_PendingDescription=0x7f140443;

    public static final int StatusInfo_Processing=0x7f140444;

    public static final int StatusInfo_ProcessingDescription=0x7f140445;

    public static final int SubscriptionInfo_Analytics_Info=0x7f140446;

    public static final int SubscriptionInfo_Analytics_Title=0x7f140447;

    public static final int SubscriptionInfo_GetPremium=0x7f140448;

    public static final int SubscriptionInfo_HavePremium=0x7f140449;

    public static final int SubscriptionInfo_Indicators_Info=0x7f14044a;

    public static final int SubscriptionInfo_Indicators_Title=0x7f14044b;

    public static final int SubscriptionInfo_PersonalSupport_Info=0x7f14044c;

    public static final int SubscriptionInfo_PersonalSupport_Title=0x7f14044d;

    public static final int SubscriptionInfo_Title=0x7f14044e;

    public static final int Suspended=0x7f14044f;

    public static final int Swap=0x7f140450;

    public static final int SwapInfo_AllowanceDescription=0x7f140451;

    public static final int SwapInfo_AllowanceTitle=0x7f140452;

    public static final int SwapInfo_GuaranteedAmountTitle=0x7f140453;

    public static final int SwapInfo_MaxSpendTitle=0x7f140454;

    public static final int SwapInfo_PriceImpactDescription=0x7f140455;

    public static final int SwapInfo_PriceImpactTitle=0x7f140456;

    public static final int SwapSettings_Apply=0x7f140457;

    public static final int SwapSettings_DeadlineDescription=0x7f140458;

    public static final int SwapSettings_DeadlineMinute=0x7f140459;

    public static final int SwapSettings_DeadlineTitle=0x7f14045a;

    public static final int SwapSettings_Error_DeadlineZero=0x7f14045b;

    public static final int SwapSettings_Error_InvalidAddress=0x7f14045c;

    public static final int SwapSettings_Error_InvalidBlockchainAddress=0x7f14045d;

    public static final int SwapSettings_Error_InvalidDeadline=0x7f14045e;

    public static final int SwapSettings_Error_InvalidSlippage=0x7f14045f;

    public static final int SwapSettings_Error_SlippageTooHigh=0x7f140460;

    public static final int SwapSettings_Error_SlippageTooLow=0x7f140461;

    public static final int SwapSettings_Error_SlippageZero=0x7f140462;

    public static final int SwapSettings_FeeSettingsAlert=0x7f140463;

    public static final int SwapSettings_RecipientAddressDescription=0x7f140464;

    public static final int SwapSettings_RecipientAddressTitle=0x7f140465;

    public static final int SwapSettings_SlippageDescription=0x7f140466;

    public static final int SwapSettings_SlippageTitle=0x7f140467;

    public static final int SwapSettings_Title=0x7f140468;

    public static final int SwapSettings_Warning_UnusualSlippage=0x7f140469;

    public static final int Swap_Allowance=0x7f14046a;

    public static final int Swap_AmountEstimated=0x7f14046b;

    public static final int Swap_AmountMax=0x7f14046c;

    public static final int Swap_AmountMin=0x7f14046d;

    public static final int Swap_AmountTypeCoin=0x7f14046e;

    public static final int Swap_Approve=0x7f14046f;

    public static final int Swap_Approving=0x7f140470;

    public static final int Swap_Balance=0x7f140471;

    public static final int Swap_ErrorBalanceNotAvailable=0x7f140472;

    public static final int Swap_ErrorInsufficientBalance=0x7f140473;

    public static final int Swap_FromAmountTitle=0x7f140474;

    public static final int Swap_Percent=0x7f140475;

    public static final int Swap_Price=0x7f140476;

    public static final int Swap_PriceImpact=0x7f140477;

    public static final int Swap_PriceImpactTooHigh=0x7f140478;

    public static final int Swap_PriceImpactWarning=0x7f140479;

    public static final int Swap_Proceed=0x7f14047a;

    public static final int Swap_Revoke=0x7f14047b;

    public static final int Swap_Revoking=0x7f14047c;

    public static final int Swap_SelectSwapProvider_Title=0x7f14047d;

    public static final int Swap_Swapping=0x7f14047e;

    public static final int Swap_ToAmountTitle=0x7f14047f;

    public static final int Swap_TokenSelectorTitle=0x7f140480;

    public static final int SyncError=0x7f140481;

    public static final int Timestamp_Today=0x7f140482;

    public static final int Timestamp_Yesterday=0x7f140483;

    public static final int TorPage_Connecting=0x7f140484;

    public static final int TorPage_Failed=0x7f140485;

    public static final int Tor_Alert_Title=0x7f140486;

    public static final int Tor_Connection_Disable=0x7f140487;

    public static final int Tor_Connection_Enable=0x7f140488;

    public static final int Tor_Title=0x7f140489;

    public static final int Tor_TorIsActive=0x7f14048a;

    public static final int TransactionInfoOptions_Cancel_Button=0x7f14048b;

    public static final int TransactionInfoOptions_Cancel_Description=0x7f14048c;

    public static final int TransactionInfoOptions_Cancel_Title=0x7f14048d;

    public static final int TransactionInfoOptions_SpeedUp_Button=0x7f14048e;

    public static final int TransactionInfoOptions_SpeedUp_Description=0x7f14048f;

    public static final int TransactionInfoOptions_SpeedUp_Title=0x7f140490;

    public static final int TransactionInfoOptions_Warning_TransactionInBlock=0x7f140491;

    public static final int TransactionInfo_Approval=0x7f140492;

    public static final int TransactionInfo_ButtonViewOnExplorerName=0x7f140493;

    public static final int TransactionInfo_Cancel=0x7f140494;

    public static final int TransactionInfo_ContactName=0x7f140495;

    public static final int TransactionInfo_Date=0x7f140496;

    public static final int TransactionInfo_DoubleSpendNote=0x7f140497;

    public static final int TransactionInfo_Fee=0x7f140498;

    public static final int TransactionInfo_FeeEstimated=0x7f140499;

    public static final int TransactionInfo_From=0x7f14049a;

    public static final int TransactionInfo_HistoricalRate=0x7f14049b;

    public static final int TransactionInfo_Id=0x7f14049c;

    public static final int TransactionInfo_LockedUntil=0x7f14049d;

    public static final int TransactionInfo_Memo=0x7f14049e;

    public static final int TransactionInfo_Options=0x7f14049f;

    public static final int TransactionInfo_Price=0x7f1404a0;

    public static final int TransactionInfo_RawTransaction=0x7f1404a1;

    public static final int TransactionInfo_RecipientHash=0x7f1404a2;

    public static final int TransactionInfo_Resend=0x7f1404a3;

    public static final int TransactionInfo_RevokeApproval=0x7f1404a4;

    public static final int TransactionInfo_SentToSelfNote=0x7f1404a5;

    public static final int TransactionInfo_Service=0x7f1404a6;

    public static final int TransactionInfo_SpamWarning=0x7f1404a7;

    public static final int TransactionInfo_SpeedUp=0x7f1404a8;

    public static final int TransactionInfo_Spender=0x7f1404a9;

    public static final int TransactionInfo_Status=0x7f1404aa;

    public static final int TransactionInfo_Status_Confirmed=0x7f1404ab;

    public static final int TransactionInfo_Title=0x7f1404ac;

    public static final int TransactionInfo_To=0x7f1404ad;

    public static final int TransactionInfo_Transaction=0x7f1404ae;

    public static final int TransactionInfo_UnlockedAt=0x7f1404af;

    public static final int TransactionInfo_YouGet=0x7f1404b0;

    public static final int TransactionInfo_YouGot=0x7f1404b1;

    public static final int TransactionInfo_YouPaid=0x7f1404b2;

    public static final int TransactionInfo_YouPay=0x7f1404b3;

    public static final int Transaction_Unlimited=0x7f1404b4;

    public static final int Transactions_All=0x7f1404b5;

    public static final int Transactions_Approvals=0x7f1404b6;

    public static final int Transactions_Approve=0x7f1404b7;

    public static final int Transactions_Burn=0x7f1404b8;

    public static final int Transactions_Completed=0x7f1404b9;

    public static final int Transactions_ContractCall=0x7f1404ba;

    public static final int Transactions_ContractCreation=0x7f1404bb;

    public static final int Transactions_EmptyList=0x7f1404bc;

    public static final int Transactions_ExternalContractCall=0x7f1404bd;

    public static final int Transactions_Failed=0x7f1404be;

    public static final int Transactions_Filter=0x7f1404bf;

    public static final int Transactions_FilterAll=0x7f1404c0;

    public static final int Transactions_Filter_AllBlockchains=0x7f1404c1;

    public static final int Transactions_Filter_AllCoins=0x7f1404c2;

    public static final int Transactions_Filter_Blockchain=0x7f1404c3;

    public static final int Transactions_Filter_ChooseBlockchain=0x7f1404c4;

    public static final int Transactions_Filter_ChooseCoin=0x7f1404c5;

    public static final int Transactions_Filter_Coin=0x7f1404c6;

    public static final int Transactions_Filter_HideSuspiciousTx=0x7f1404c7;

    public static final int Transactions_Filter_StablecoinDustAmount_Description=0x7f1404c8;

    public static final int Transactions_From=0x7f1404c9;

    public static final int Transactions_Incoming=0x7f1404ca;

    public static final int Transactions_Mint=0x7f1404cb;

    public static final int Transactions_Multiple=0x7f1404cc;

    public static final int Transactions_Outgoing=0x7f1404cd;

    public static final int Transactions_Pending=0x7f1404ce;

    public static final int Transactions_Processing=0x7f1404cf;

    public static final int Transactions_Receive=0x7f1404d0;
  }
}
