-- Schema of the local shop database (the asset that ShopDbHelper copies on a new install).
-- Tables and columns follow offline/model (one table per class, one column per stored field),
-- Factor and RizFactor take the CREATE TABLE text of ShopDbHelper's migrations as they are.
-- user_version is 1, so the first open runs every migration of ShopDbHelper up to version 70
-- (fiscal years 97..1403, tax rows, the Money table and its rows).
-- src/main/assets/gheyasshop.db is this script run by SQLite:
--   python3 -c "import sqlite3,sys; c=sqlite3.connect(sys.argv[2]); c.executescript(open(sys.argv[1],encoding='utf-8').read()); c.commit()" src/main/sql/shop_schema.sql src/main/assets/gheyasshop.db
PRAGMA user_version = 1;

CREATE TABLE [HS_SalMali](
    [Code] integer PRIMARY KEY NOT NULL,
    [Tozihat] nvarchar(100) COLLATE NOCASE,
    [Start_Date] nvarchar(10) COLLATE NOCASE,
    [End_Date] nvarchar(10) COLLATE NOCASE,
    [MahdudeAz] nvarchar(50) COLLATE NOCASE,
    [MahdudeTa] nvarchar(50) COLLATE NOCASE,
    [IsReadOnly] bit DEFAULT 0,
    [IsActive] bit DEFAULT 1
);

CREATE TABLE [Anbar](
    [Code] integer PRIMARY KEY NOT NULL,
    [Name] nvarchar(100) COLLATE NOCASE,
    [Tozihat] nvarchar(200) COLLATE NOCASE
);

CREATE TABLE [FactorTypes](
    [Code] integer PRIMARY KEY NOT NULL,
    [Active] bit DEFAULT 1,
    [CodeMoadel] integer,
    [CodeSanadMabna] integer,
    [Hesab_No_In] integer,
    [Hesab_No_Out] integer,
    [Hesab_No_Tamam] integer,
    [IsDoEditCode] bit DEFAULT 0,
    [Moain_No_Tamam] integer,
    [Moain_No_TarafH] integer,
    [Moain_no_In] integer,
    [Moain_no_Out] integer,
    [Name] nvarchar(100) COLLATE NOCASE,
    [NoeeGardesh] integer,
    [SabtSanad] integer,
    [StateMojodi] integer,
    [TarizCheck] integer,
    [Tozihat] nvarchar(200) COLLATE NOCASE
);

CREATE TABLE [TarafH](
    [Code] integer PRIMARY KEY NOT NULL,
    [Date_] nvarchar(10) COLLATE NOCASE,
    [RegDate_Th] nvarchar(10) COLLATE NOCASE,
    [Name] nvarchar(200) COLLATE NOCASE,
    [Fname] nvarchar(100) COLLATE NOCASE,
    [Famil] nvarchar(100) COLLATE NOCASE,
    [Jensiat] nvarchar(10) COLLATE NOCASE,
    [BirthDate] nvarchar(10) COLLATE NOCASE,
    [CodeEgtesadi] nvarchar(50) COLLATE NOCASE,
    [Moain_No] integer,
    [Hesab_No] integer,
    [MobileNo] nvarchar(50) COLLATE NOCASE,
    [Address] nvarchar(300) COLLATE NOCASE,
    [IsHaghighi] bit DEFAULT 0,
    [IsSupplier] bit DEFAULT 0,
    [IsCustomer] bit DEFAULT 0,
    [IsSeller] bit DEFAULT 0,
    [IsPersonel] bit DEFAULT 0,
    [CompanyName] nvarchar(200) COLLATE NOCASE,
    [TelPhone] nvarchar(50) COLLATE NOCASE,
    [TelPhoneZarori] nvarchar(50) COLLATE NOCASE,
    [Fax] nvarchar(50) COLLATE NOCASE,
    [Email] nvarchar(100) COLLATE NOCASE,
    [LatinName] nvarchar(200) COLLATE NOCASE,
    [AddressTahvilKala] nvarchar(300) COLLATE NOCASE,
    [AddressTahvilFactor] nvarchar(300) COLLATE NOCASE,
    [CodeMelli] nvarchar(20) COLLATE NOCASE,
    [PassNo] nvarchar(50) COLLATE NOCASE,
    [CodePosti] nvarchar(20) COLLATE NOCASE,
    [CodeGrp] integer,
    [Takhfif] integer,
    [ShenaseBanki] nvarchar(50) COLLATE NOCASE,
    [PPC_Th] integer,
    [Tozihat] nvarchar(300) COLLATE NOCASE,
    [NoeeTarafH] integer,
    [ShomareHesab] nvarchar(50) COLLATE NOCASE,
    [HasPriceList1] bit DEFAULT 0,
    [HasPriceList2] bit DEFAULT 0,
    [HasPriceList3] bit DEFAULT 0,
    [HasPriceList4] bit DEFAULT 0,
    [HasPriceList5] bit DEFAULT 0,
    [HasPriceList6] bit DEFAULT 0,
    [CityCode] integer,
    [VaziatTahol] nvarchar(20) COLLATE NOCASE,
    [PicThumb] blob
);

CREATE TABLE [Kala_Unit](
    [Code] integer PRIMARY KEY NOT NULL,
    [Unit] nvarchar(50) COLLATE NOCASE,
    [Name] nvarchar(100) COLLATE NOCASE,
    [L_Name] nvarchar(100) COLLATE NOCASE,
    [Code_grp] integer,
    [Made] nvarchar(100) COLLATE NOCASE,
    [No_Fany] nvarchar(100) COLLATE NOCASE,
    [Model] nvarchar(100) COLLATE NOCASE,
    [ParentCode] integer,
    [Gafaseh] nvarchar(50) COLLATE NOCASE,
    [Sefaresh_Min] nvarchar(20) COLLATE NOCASE,
    [Sefaresh_Max] nvarchar(20) COLLATE NOCASE,
    [Sefaresh_Sagf] nvarchar(20) COLLATE NOCASE,
    [Tozihat] nvarchar(200) COLLATE NOCASE,
    [Type] integer
);

CREATE TABLE [Kala_Grp](
    [Code] integer PRIMARY KEY NOT NULL,
    [Name] nvarchar(100) COLLATE NOCASE,
    [Code_grp] integer,
    [L_Name] nvarchar(100) COLLATE NOCASE,
    [Made] nvarchar(100) COLLATE NOCASE,
    [No_Fany] nvarchar(100) COLLATE NOCASE,
    [Model] nvarchar(100) COLLATE NOCASE,
    [ParentCode] integer,
    [ParentDesc] nvarchar(200) COLLATE NOCASE,
    [Gafaseh] nvarchar(50) COLLATE NOCASE,
    [Tozihat] nvarchar(200) COLLATE NOCASE,
    [Sefaresh_Min] nvarchar(20) COLLATE NOCASE,
    [Sefaresh_Max] nvarchar(20) COLLATE NOCASE,
    [Sefaresh_Sagf] nvarchar(20) COLLATE NOCASE,
    [Unit] nvarchar(50) COLLATE NOCASE,
    [IsServices] bit DEFAULT 0,
    [ID] nvarchar(50) COLLATE NOCASE
);

CREATE TABLE [Kala](
    [Code] integer PRIMARY KEY NOT NULL,
    [Name] nvarchar(200) COLLATE NOCASE,
    [L_Name] nvarchar(200) COLLATE NOCASE,
    [Unit] integer,
    [BuyPrice] float DEFAULT 0,
    [PPC_Kh] integer,
    [Code_grp] integer,
    [Made] nvarchar(100) COLLATE NOCASE,
    [HasPourcent] bit DEFAULT 0,
    [KalaShExtCols1] nvarchar(100) COLLATE NOCASE,
    [KalaShExtCols2] nvarchar(100) COLLATE NOCASE,
    [KalaShExtCols3] nvarchar(100) COLLATE NOCASE,
    [KalaShExtCols4] nvarchar(100) COLLATE NOCASE,
    [KalaShExtCols5] nvarchar(100) COLLATE NOCASE,
    [KalaShExtCols6] nvarchar(100) COLLATE NOCASE,
    [KalaShExtCols7] nvarchar(100) COLLATE NOCASE,
    [KalaShExtCols8] nvarchar(100) COLLATE NOCASE,
    [KalaShExtCols9] nvarchar(100) COLLATE NOCASE,
    [KalaShExtCols10] nvarchar(100) COLLATE NOCASE,
    [Shenaseh] nvarchar(50) COLLATE NOCASE,
    [No_Fany] nvarchar(100) COLLATE NOCASE,
    [Model] nvarchar(100) COLLATE NOCASE,
    [CanSale] bit DEFAULT 1,
    [PicThumb] blob,
    [ParentCode] integer,
    [Name_Basteh] nvarchar(100) COLLATE NOCASE,
    [Tozihat] nvarchar(300) COLLATE NOCASE,
    [Gafaseh] nvarchar(50) COLLATE NOCASE,
    [Sefaresh_Max] float,
    [Sefaresh_Min] float,
    [Sefaresh_Sagf] float,
    [VahedHajm] nvarchar(50) COLLATE NOCASE,
    [VahedVazn] nvarchar(50) COLLATE NOCASE,
    [EshopPrice] float,
    [IsInEshop] bit DEFAULT 0,
    [mashmol_Maleyat] bit DEFAULT 0,
    [IsServices] bit DEFAULT 0,
    [Mashmol_Avarez] bit DEFAULT 0,
    [IsBarcodeVazni] bit DEFAULT 0,
    [Cover_Price] integer
);

CREATE TABLE [Kala_Category](
    [Code] integer PRIMARY KEY NOT NULL,
    [Name] nvarchar(100) COLLATE NOCASE,
    [IsVisible] bit DEFAULT 1
);

CREATE TABLE [An_MarketKalaList](
    [Code] integer PRIMARY KEY NOT NULL,
    [UserId] integer,
    [CodeCategory] integer,
    [CodeKala] integer,
    [KalaOrder] nvarchar(20) COLLATE NOCASE
);

CREATE TABLE [TblSanad](
    [Code] integer NOT NULL,
    [SalMali] smallint NOT NULL,
    [Doc_date] nvarchar(10) COLLATE NOCASE,
    [Reg_date] nvarchar(10) COLLATE NOCASE,
    [Doc_name] nvarchar(200) COLLATE NOCASE,
    [AutoCode] integer,
    [CodeOwnerShobeh] integer,
    [CodeSanadType] integer,
    [CodeSanadMarja] integer,
    [FariiCode] nvarchar(50) COLLATE NOCASE,
    [MahalSanad] nvarchar(100) COLLATE NOCASE,
    [IsAttchsanad] bit DEFAULT 0,
    [Gatee] bit DEFAULT 0,
    [TaiidKonandeh] nvarchar(100) COLLATE NOCASE,
    [SaderKonandeh] nvarchar(100) COLLATE NOCASE,
    [SystemSanad] nvarchar(50) COLLATE NOCASE,
    [State_Entry] integer,
    [State_Ok] bit DEFAULT 0,
    [Deleted] bit DEFAULT 0,
    [AtfCode] nvarchar(50) COLLATE NOCASE,
    [State_Sended] bit DEFAULT 0,
    [DailyCode] integer,
    [State_Token] bit DEFAULT 0,
    [IsSanadUpdated] bit DEFAULT 0,
    PRIMARY KEY([SalMali], [Code])
);

CREATE TABLE [TblDetail](
    [Code] integer,
    [SalMali] smallint,
    [Hasab_No] integer,
    [Sanad_No] integer,
    [Moain_No] integer,
    [Radif] integer,
    [Mhazineh_NO] integer,
    [Project_No] integer,
    [SerialCheque] integer,
    [ChkNo] nvarchar(50) COLLATE NOCASE,
    [ActiveDate] nvarchar(10) COLLATE NOCASE,
    [Badahkar] float DEFAULT 0,
    [Bastankar] float DEFAULT 0,
    [TempField1] nvarchar(100) COLLATE NOCASE,
    [TempField2] nvarchar(100) COLLATE NOCASE,
    [TempField3] nvarchar(100) COLLATE NOCASE,
    [Summery] nvarchar(300) COLLATE NOCASE,
    [Detail_name] nvarchar(200) COLLATE NOCASE,
    [CodeArz] integer,
    [ZaribArz] float,
    [MegdarArz] float,
    [Code_Arjae] nvarchar(50) COLLATE NOCASE
);

CREATE TABLE [Tblmoain](
    [Code] integer PRIMARY KEY NOT NULL,
    [CodeKol] integer,
    [Name] nvarchar(200) COLLATE NOCASE,
    [AttachmentAddress] nvarchar(300) COLLATE NOCASE,
    [Comment] nvarchar(300) COLLATE NOCASE,
    [Is_project] bit DEFAULT 0,
    [Is_MHazineh] bit DEFAULT 0,
    [DeActiveSalMali] integer,
    [State] integer DEFAULT 0,
    [CodeArz] integer,
    [LatinName] nvarchar(200) COLLATE NOCASE,
    [State_Entry] integer DEFAULT 0,
    [State_Ok] bit DEFAULT 0,
    [Deleted] bit DEFAULT 0,
    [State_Sended] bit DEFAULT 0,
    [State_Token] bit DEFAULT 0,
    [IsActive] bit DEFAULT 1
);

CREATE TABLE [Tbltafzili](
    [ID] integer PRIMARY KEY NOT NULL,
    [Code] integer,
    [ParentCode] integer,
    [Name] nvarchar(200) COLLATE NOCASE,
    [AttachmentAddress] nvarchar(300) COLLATE NOCASE,
    [Comment] nvarchar(300) COLLATE NOCASE,
    [State] integer,
    [Hlevel] integer,
    [EtebarBD] integer,
    [EtebarBs] integer,
    [StateEtebarBD] integer,
    [StateEtebarBS] integer,
    [codemoain] integer,
    [CodeTafsilGroup] integer,
    [LatinName] nvarchar(200) COLLATE NOCASE,
    [State_Entry] integer,
    [State_Ok] bit DEFAULT 0,
    [Deleted] bit DEFAULT 0,
    [State_Sended] bit DEFAULT 0,
    [State_Token] bit DEFAULT 0,
    [IsPeyGiri] integer,
    [HasDatePeyGiri] bit DEFAULT 0,
    [HasSerialCheque] bit DEFAULT 0,
    [IsActive] bit DEFAULT 1
);

CREATE TABLE [Factor](
    [Code] integer NOT NULL,
     [CodeUser] nvarchar(50) COLLATE NOCASE,
     [Code_Tarafh] integer NOT NULL,
     [DateF] nvarchar(10) COLLATE NOCASE,
     [Date_Reg] nvarchar(10) COLLATE NOCASE,
     [Date_Edit] nvarchar(10) COLLATE NOCASE,
    [StateSanad] smallint NOT NULL,
     [State] integer NOT NULL,
     [Tozihat] nvarchar(200) COLLATE NOCASE,
     [AddressTahvilKala] nvarchar(300) COLLATE NOCASE,
     [AddressTahvilFactor] nvarchar(300) COLLATE NOCASE,
     [KarParDaz] nvarchar(300) COLLATE NOCASE,
     [BazarYab] integer,
     [MablagBazarYab] integer,
     [Takhfif] integer,
     [Picture] blob(2147483647),
     [Gatee] bit NOT NULL DEFAULT 0,
     [CodeUserInsert] integer,
     [CodeUserUpdate] integer,
     [CodeUserGhatie] integer,
     [SaveCase] nvarchar(300) COLLATE NOCASE,
     [InsertTime] nvarchar(10) COLLATE NOCASE,
     [EditTime] nvarchar(10) COLLATE NOCASE,
     [CodeHsSanad] integer,
     [CodeMhazineh] integer,
     [IsSanadUpdated] bit NOT NULL DEFAULT 0,
     [MablaghAvarez] numeric,
     [MablaghMaliat] numeric,
     [Code_Hs_Sanad_An] integer,
     [SalMali] smallint NOT NULL,
     [CodeAnbarMoghabel] smallint,
     [CustomerDesc] nvarchar(200) COLLATE NOCASE,
     [ID] integer NOT NULL,
     [CodeSandogh] integer,
     [IsEbtal] bit,
     [SeriFactor] SMALLINT,
     [CodeOwnerShobeh] BIGINT,
     FOREIGN KEY([Code_Tarafh]) REFERENCES TarafH([Code]),
     FOREIGN KEY([State]) REFERENCES FactorTypes([Code]),
     FOREIGN KEY([SalMali], [CodeHsSanad]) REFERENCES TblSanad([SalMali], [Code]),
     FOREIGN KEY([SalMali], [Code_Hs_Sanad_An]) REFERENCES TblSanad([SalMali], [Code]),
     FOREIGN KEY([SalMali]) REFERENCES HS_SalMali([Code])
);
CREATE INDEX [Factor_Ix_Factor1] ON [Factor]([SalMali] DESC, [DateF] DESC);
CREATE UNIQUE INDEX [Factor_IX_Factor] ON [Factor]([ID] DESC, [SalMali] DESC, [State] DESC);
CREATE INDEX [Factor_IX_Factor_Salmali] ON [Factor]([SalMali] DESC, [State] DESC);
CREATE INDEX [Factor_Ix_Factor_State] ON [Factor]([Code_Tarafh] DESC, [Code] DESC, [SalMali] DESC, [State] DESC);

CREATE TABLE [RizFactor](
    [Code] integer PRIMARY KEY AUTOINCREMENT NOT NULL,
     [Factor_No] integer NOT NULL,
     [Code_Anbar] integer NOT NULL,
     [Code_kala] integer NOT NULL,
     [Code_Unit] integer NOT NULL,
     [Qty] float NOT NULL,
     [Fi_forush] float,
     [Tozihat] nvarchar(100) COLLATE NOCASE,
     [Active_No] nvarchar(100) COLLATE NOCASE,
     [Active_Date] nvarchar(10) COLLATE NOCASE,
     [Tadad_Basteh] float DEFAULT 0,
     [Takhfif_Riz] float DEFAULT 0,
     [GeymatTamamShodeh] float,
     [SalMali] smallint NOT NULL,
     [MablaghMaliyat] float,
     [MablaghAvarez] float,
     [CodeRizMabna] integer,
     [Code_SrvPerson] integer,
     [Code_Hs_SanadAn] integer,
     [SumMablagh] float,
     [Fi] float,
     [CanBeMabna] bit DEFAULT 1,
     FOREIGN KEY([Code_Anbar]) REFERENCES Anbar([Code]),
     FOREIGN KEY([SalMali]) REFERENCES HS_SalMali([Code]),
     FOREIGN KEY([Code_kala]) REFERENCES Kala([Code]),
     FOREIGN KEY([Code_Unit]) REFERENCES Kala_Unit([Code])
);

CREATE TABLE [Sl_PayInfo](
    [Code] integer,
    [CodePosLog] bigint,
    [CodeSanad] bigint,
    [CodeRizTrs] nvarchar(50) COLLATE NOCASE,
    [NoePardakht] nvarchar(50) COLLATE NOCASE,
    [CodeNoeePardakht] integer,
    [CodeBank] nvarchar(50) COLLATE NOCASE,
    [NameBank] nvarchar(100) COLLATE NOCASE,
    [ShomareHesab] nvarchar(50) COLLATE NOCASE,
    [SalMali] smallint,
    [RegDate] nvarchar(10) COLLATE NOCASE,
    [Mablagh] bigint,
    [Tozihat] nvarchar(200) COLLATE NOCASE,
    [CodePeigiri] nvarchar(50) COLLATE NOCASE,
    [DatePeigiri] nvarchar(10) COLLATE NOCASE
);

CREATE TABLE [Sl_DefaultElements](
    [CodeRiz] integer PRIMARY KEY NOT NULL,
    [Radif] integer,
    [TypeName] nvarchar(100) COLLATE NOCASE,
    [CodeTypeMoshtari] integer,
    [CodeMoshtari] integer,
    [CodeAmel] nvarchar(50) COLLATE NOCASE,
    [CodeKala] integer,
    [CodeSanadType] integer,
    [StateSabt] integer,
    [SalMali] smallint,
    [Tozihat] nvarchar(200) COLLATE NOCASE,
    [CodeUnit] integer,
    [Qty] nvarchar(20) COLLATE NOCASE,
    [CodeGrpMoshtari] integer
);

CREATE TABLE [Sl_PriceListType](
    [Code] integer PRIMARY KEY NOT NULL,
    [Name] nvarchar(100) COLLATE NOCASE,
    [IsElzam] bit DEFAULT 0
);

CREATE TABLE [Sl_TakhfifList](
    [Code] integer PRIMARY KEY NOT NULL,
    [Name] nvarchar(100) COLLATE NOCASE,
    [DateAz] nvarchar(10) COLLATE NOCASE,
    [DateTa] nvarchar(10) COLLATE NOCASE,
    [TPercent] float,
    [PriceListType] nvarchar(50) COLLATE NOCASE,
    [IsPercent] bit DEFAULT 0,
    [IsElzam] bit DEFAULT 0,
    [CodeKalaList] integer
);

CREATE TABLE [Gn_CompanyInfo](
    [Name] nvarchar(200) COLLATE NOCASE,
    [AddressSherkat] nvarchar(300) COLLATE NOCASE,
    [TelNo] nvarchar(50) COLLATE NOCASE,
    [EmailSherkat] nvarchar(100) COLLATE NOCASE,
    [TelSherkat] nvarchar(50) COLLATE NOCASE,
    [CodeEghtesadi] nvarchar(50) COLLATE NOCASE,
    [Tozihat] nvarchar(300) COLLATE NOCASE,
    [PostalCode] nvarchar(20) COLLATE NOCASE,
    [CodeMelli] nvarchar(20) COLLATE NOCASE,
    [LogoImage] blob,
    [IsHaghighi] bit DEFAULT 0,
    [URL] nvarchar(200) COLLATE NOCASE,
    [WebUserName] nvarchar(100) COLLATE NOCASE,
    [WebUserPass] nvarchar(100) COLLATE NOCASE,
    [SoftWareName] nvarchar(200) COLLATE NOCASE
);

CREATE TABLE [LUsers](
    [UserCode] integer PRIMARY KEY NOT NULL,
    [UserName] nvarchar(100) COLLATE NOCASE,
    [PassWord] nvarchar(100) COLLATE NOCASE,
    [Reg_Date] nvarchar(10) COLLATE NOCASE,
    [IsAdminUser] bit DEFAULT 0,
    [IsActiveUser] bit DEFAULT 1,
    [State] integer,
    [Tozihat] nvarchar(200) COLLATE NOCASE,
    [CodeTarafH] integer,
    [UserTelNo] nvarchar(50) COLLATE NOCASE,
    [PicThumb] blob,
    [MyShareMessage] nvarchar(500) COLLATE NOCASE,
    [EncryptedPass] bit DEFAULT 0,
    [SqlUserName] nvarchar(100) COLLATE NOCASE,
    [SqlPassword] nvarchar(100) COLLATE NOCASE
);

CREATE TABLE [Khz_Sandogh](
    [Code] integer PRIMARY KEY NOT NULL,
    [Code_User] integer,
    [NameMasul] nvarchar(100) COLLATE NOCASE,
    [HesabNo] nvarchar(50) COLLATE NOCASE,
    [HesabChkNz] nvarchar(50) COLLATE NOCASE,
    [HesabChkBr] nvarchar(50) COLLATE NOCASE,
    [Tozihat] nvarchar(200) COLLATE NOCASE
);

CREATE TABLE [BANK](
    [Code] integer PRIMARY KEY NOT NULL,
    [Name] nvarchar(100) COLLATE NOCASE,
    [NoeeHesab] nvarchar(50) COLLATE NOCASE,
    [PosType] integer,
    [Address] nvarchar(300) COLLATE NOCASE,
    [Name_Shobe] nvarchar(100) COLLATE NOCASE,
    [TelPhon] nvarchar(50) COLLATE NOCASE,
    [Hesab_DarJaryan] nvarchar(50) COLLATE NOCASE,
    [HesabModatDar] nvarchar(50) COLLATE NOCASE,
    [PortName] nvarchar(50) COLLATE NOCASE,
    [PortSpeed] integer,
    [ParentCode] integer,
    [Tozihat] nvarchar(200) COLLATE NOCASE,
    [HesabNaghdi] nvarchar(50) COLLATE NOCASE
);

CREATE TABLE [HS_ChequeProps](
    [Code] integer PRIMARY KEY NOT NULL,
    [CodeTarafH] integer,
    [ChkNo] nvarchar(50) COLLATE NOCASE,
    [NameBank] nvarchar(100) COLLATE NOCASE,
    [NameShobeh] nvarchar(100) COLLATE NOCASE,
    [Mablagh] integer,
    [DateDaryaft] nvarchar(10) COLLATE NOCASE,
    [DateVosol] nvarchar(10) COLLATE NOCASE,
    [DateSabt] nvarchar(10) COLLATE NOCASE,
    [LastState] integer,
    [CheckType] integer,
    [DateSarResid] nvarchar(10) COLLATE NOCASE,
    [Tozihat] nvarchar(200) COLLATE NOCASE,
    [LastModifyDate] nvarchar(10) COLLATE NOCASE,
    [TelEtc] nvarchar(50) COLLATE NOCASE,
    [AddressEtc] nvarchar(300) COLLATE NOCASE,
    [NameTarafhEtc] nvarchar(200) COLLATE NOCASE,
    [SerialMadrakEtc] nvarchar(50) COLLATE NOCASE
);

CREATE TABLE [Gn_Alarm](
    [Code] integer PRIMARY KEY NOT NULL,
    [TaDate] nvarchar(10) COLLATE NOCASE,
    [TaTime] nvarchar(10) COLLATE NOCASE,
    [AzDate] nvarchar(10) COLLATE NOCASE,
    [AzTime] nvarchar(10) COLLATE NOCASE,
    [CodeUser] integer,
    [CodeRef] nvarchar(50) COLLATE NOCASE,
    [Every] integer,
    [AlarmType] integer,
    [Limitstr] nvarchar(100) COLLATE NOCASE,
    [Tozihat] nvarchar(300) COLLATE NOCASE,
    [Dismissed] bit DEFAULT 0,
    [LastSnooze] nvarchar(10) COLLATE NOCASE,
    [LastSnoozeDate] nvarchar(10) COLLATE NOCASE,
    [SnoozeCycle] integer
);

CREATE TABLE [Gn_AlarmDetail](
    [Code] integer PRIMARY KEY NOT NULL,
    [CodeAlarm] integer,
    [CodeUser] integer,
    [CodeTarafH] integer,
    [IsMainForm] nvarchar(10) COLLATE NOCASE,
    [IsEbtal] bit DEFAULT 0,
    [IsEmail] integer,
    [IsSms] integer,
    [IsTelegram] integer,
    [LastError] nvarchar(300) COLLATE NOCASE
);

CREATE TABLE [Notice](
    [ID] integer PRIMARY KEY NOT NULL,
    [NoticeID] bigint,
    [Type] nvarchar(50) COLLATE NOCASE,
    [Url] nvarchar(300) COLLATE NOCASE,
    [Title] nvarchar(200) COLLATE NOCASE,
    [Body] nvarchar(2000) COLLATE NOCASE,
    [Icon] nvarchar(300) COLLATE NOCASE,
    [BigIcon] nvarchar(300) COLLATE NOCASE,
    [IsNew] bit DEFAULT 1
);

CREATE TABLE [CloudFile](
    [ID] nvarchar(100) COLLATE NOCASE,
    [Name] nvarchar(200) COLLATE NOCASE,
    [CreatedDate] bigint,
    [CloudStatus] integer
);

CREATE TABLE [Ostan](
    [Code] integer PRIMARY KEY NOT NULL,
    [Name] nvarchar(100) COLLATE NOCASE,
    [Code_Tel] nvarchar(10) COLLATE NOCASE
);

CREATE TABLE [Shahr](
    [Code] integer PRIMARY KEY NOT NULL,
    [Code_Tel] nvarchar(10) COLLATE NOCASE,
    [Code_Ostan] integer,
    [Name] nvarchar(100) COLLATE NOCASE,
    [Tozihat] nvarchar(200) COLLATE NOCASE
);

CREATE TABLE [Gn_Ostan](
    [Code] integer PRIMARY KEY NOT NULL,
    [Name] nvarchar(100) COLLATE NOCASE
);

CREATE TABLE [Country](
    [Id] integer PRIMARY KEY NOT NULL,
    [Iso] nvarchar(2) COLLATE NOCASE,
    [Name] nvarchar(100) COLLATE NOCASE,
    [Iso3] nvarchar(3) COLLATE NOCASE,
    [NumCode] integer,
    [PhoneCode] integer
);

-- Rows a new install needs: the store that RizFactor lines name (Code_Anbar 1), the invoice types
-- (Code and CodeMoadel as FactorEnums.FactorType and RegisterFactorTrade.isSaleFactor use them),
-- one default unit, the one company row the settings screens read, and the fiscal years after
-- those the migrations add, with their tax rows (the migrations set the rates of years > 1401).
INSERT INTO [Anbar]([Code], [Name]) VALUES (1, 'انبار مرکزی');
INSERT INTO [FactorTypes]([Code], [Active], [CodeMoadel], [Name]) VALUES
    (1, 1, 2, 'فاکتور خرید'),
    (2, 1, 1, 'فاکتور فروش'),
    (7, 1, 13, 'برگشت از خرید'),
    (8, 1, 10, 'برگشت از فروش'),
    (17, 1, 20, 'پیش فاکتور');
INSERT INTO [Kala_Unit]([Code], [Name], [Type]) VALUES (1, 'عدد', 1);
-- The customer a sale starts on (RegisterFactorTrade, Code 3: "other customer"), a customer as
-- CustomerDefine saves one.
INSERT INTO [TarafH]([Code], [Name], [NoeeTarafH], [IsCustomer]) VALUES (3, 'مشتری متفرقه', 1, 1);
INSERT INTO [Gn_CompanyInfo]([Name], [IsHaghighi]) VALUES ('', 0);
WITH RECURSIVE y(n) AS (SELECT 1404 UNION ALL SELECT n + 1 FROM y WHERE n < 1420)
INSERT INTO [HS_SalMali]([Code], [Tozihat], [Start_Date], [End_Date], [IsReadOnly], [IsActive])
    SELECT n, n, n || '/01/01', n || '/12/29', 0, 1 FROM y;
WITH RECURSIVE y(n) AS (SELECT 1404 UNION ALL SELECT n + 1 FROM y WHERE n < 1420)
INSERT INTO [Sl_DefaultElements]([CodeRiz], [Radif], [TypeName], [Qty], [StateSabt], [SalMali])
    SELECT 22 + (n - 1404) * 2, 22 + (n - 1404) * 2, 'مالیات', '6%', 1, n FROM y
    UNION ALL
    SELECT 23 + (n - 1404) * 2, 23 + (n - 1404) * 2, 'عوارض', '3%', 1, n FROM y;
-- The toll of 1400 and the rows of 1401, as the migration of version 36 writes them: the migration
-- of version 8 already wrote row 14 (the tax of 1400), so that of version 36 skips its rows.
INSERT INTO [Sl_DefaultElements]([CodeRiz], [Radif], [TypeName], [Qty], [StateSabt], [SalMali]) VALUES
    (15, 15, 'عوارض', '3%', 1, 1400),
    (16, 16, 'مالیات', '6%', 1, 1401),
    (17, 17, 'عوارض', '3%', 1, 1401);
