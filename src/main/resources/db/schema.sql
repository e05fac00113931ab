-- 用户表: the platform user record (BLPrpDuserFacade, DBPrpDuser); columns of PrpDuserSchema,
-- IdentifyNumber of the 001 copy, and the UnderWritingAuthority/IsSales that PrpDuserDto callers read.
CREATE TABLE PrpDuser (
    UserCode              VARCHAR2(20) NOT NULL PRIMARY KEY,
    UserName              VARCHAR2(60),
    UserEName             VARCHAR2(60),
    Password              VARCHAR2(100),
    Seal                  VARCHAR2(255),
    PasswordSetDate       DATE,
    PasswordExpireDate    DATE,
    ComCode               VARCHAR2(20),
    MakeCom               VARCHAR2(20),
    AccountCode           VARCHAR2(20),
    Phone                 VARCHAR2(30),
    Mobile                VARCHAR2(30),
    Address               VARCHAR2(255),
    PostCode              VARCHAR2(10),
    Email                 VARCHAR2(100),
    UserFlag              VARCHAR2(20),
    LoginSystem           VARCHAR2(60),
    NewUserCode           VARCHAR2(20),
    ValidStatus           VARCHAR2(1),
    ArticleCode           VARCHAR2(20),
    Flag                  VARCHAR2(10),
    IdentifyNumber        VARCHAR2(30),
    UnderWritingAuthority VARCHAR2(20),
    IsSales               VARCHAR2(1)
);

-- 机构表: columns of PrpDcompanySchema; DBPrpDuser reads ComCName as the user's company name.
CREATE TABLE PrpDcompany (
    ComCode       VARCHAR2(20) NOT NULL PRIMARY KEY,
    ComCName      VARCHAR2(120),
    ComEName      VARCHAR2(120),
    AddressCName  VARCHAR2(255),
    AddressEName  VARCHAR2(255),
    PostCode      VARCHAR2(10),
    PhoneNumber   VARCHAR2(30),
    FaxNumber     VARCHAR2(30),
    TaxNumber     VARCHAR2(30),
    UpperComCode  VARCHAR2(20),
    InsurerName   VARCHAR2(120),
    ComAttribute  VARCHAR2(10),
    ComType       VARCHAR2(10),
    ComLevel      VARCHAR2(10),
    Manager       VARCHAR2(30),
    AccountLeader VARCHAR2(30),
    Cashier       VARCHAR2(30),
    Accountant    VARCHAR2(30),
    Remark        VARCHAR2(255),
    NewComCode    VARCHAR2(20),
    ValidStatus   VARCHAR2(1),
    AcntUnit      VARCHAR2(20),
    ArticleCode   VARCHAR2(20),
    AccCode       VARCHAR2(20),
    CenterFlag    VARCHAR2(10),
    OuterPayCode  VARCHAR2(20),
    InnerPayCode  VARCHAR2(20),
    Flag          VARCHAR2(10),
    AgentCode     VARCHAR2(20),
    AgreementNo   VARCHAR2(30),
    ReportPhone   VARCHAR2(30),
    WebAddress    VARCHAR2(120),
    ServicePhone  VARCHAR2(30),
    SysAreaCode   VARCHAR2(20),
    PrintComName  VARCHAR2(120),
    PrintAddress  VARCHAR2(255),
    PringPostCode VARCHAR2(10),
    HrCompanyID   VARCHAR2(20),
    AgentInsFlag  VARCHAR2(10),
    BelongComCode VARCHAR2(20),
    ServiceFlag   VARCHAR2(10),
    MarketType    VARCHAR2(10),
    CompanyFlag   VARCHAR2(10)
);

-- 平台配置参数表: the settings SysConfig.getProperty reads (BLUtiPlatConfigFacade, DBUtiPlatConfig).
CREATE TABLE UtiPlatConfig (
    SystemCode VARCHAR2(20)  NOT NULL,
    ParamCode  VARCHAR2(60)  NOT NULL,
    ParamValue VARCHAR2(255),
    PRIMARY KEY (SystemCode, ParamCode)
);

-- Oracle's TO_DATE, which the given SQL calls and MariaDB 10.11 lacks: the Oracle format is turned into
-- STR_TO_DATE's (YYYY, MM, DD, HH24, HH, MI, SS); as in Oracle, a punctuation mark of the format matches any
-- in the text (TO_DATE('2039-03-15', 'YYYY/MM/DD')).
DELIMITER //
CREATE FUNCTION TO_DATE(str VARCHAR2, fmt VARCHAR2) RETURN DATE AS
BEGIN
  RETURN STR_TO_DATE(REGEXP_REPLACE(str, '[-/.,;:]', '-'), REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(REGEXP_REPLACE(fmt, '[-/.,;:]', '-')),
    'YYYY', '%Y'), 'MM', '%m'), 'DD', '%d'), 'HH24', '%H'), 'HH', '%h'), 'MI', '%i'), 'SS', '%s'));
END;
//
-- Oracle's TRUNC of a date (its day, at midnight), which the car report's weekly figures call and MariaDB 10.11 lacks.
CREATE FUNCTION TRUNC(d DATE) RETURN DATE AS
BEGIN
  RETURN DATE(d);
END;
//
DELIMITER ;
