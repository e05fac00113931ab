-- Tables behind the XxxSchema classes of com.sylarix.prpall.schema and schematg that no other file
-- creates: the PrpGJ/PrpGJBH endorsement copies of the coefficient, credit-card and renewal rows, the PrpGJBH
-- twins of PrpGJfeild, PrpGJinsuredArtif, PrpGJinsuredExt, PrpGJitemCargo and PrpGJitemProp (same columns), and
-- the Tg tables that BLProposalPolicyTg, BLPolicyTg and ILogPlantParameterTg read and write (the columns of their
-- non-Tg twins, plus the Tg-only ones). Oracle types, loaded in sql_mode=ORACLE; IF NOT EXISTS, so a table that
-- another file creates first is kept.

CREATE TABLE IF NOT EXISTS PrpGJmainCoeff (
  EndorseNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  Coefficient1 NUMBER(20,6),
  Coefficient2 NUMBER(20,6),
  Coefficient3 NUMBER(20,6),
  Coefficient4 NUMBER(20,6),
  Coefficient5 NUMBER(20,6),
  Coefficient6 NUMBER(20,6),
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpGJBHmainCoeff (
  EndorseNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  Coefficient1 NUMBER(20,6),
  Coefficient2 NUMBER(20,6),
  Coefficient3 NUMBER(20,6),
  Coefficient4 NUMBER(20,6),
  Coefficient5 NUMBER(20,6),
  Coefficient6 NUMBER(20,6),
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpGJmainCredit (
  EndorseNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  CreditCardType VARCHAR2(255),
  CreditCardName VARCHAR2(255),
  CreditCardNo VARCHAR2(255),
  Currency VARCHAR2(255),
  BankName VARCHAR2(255),
  UseArea VARCHAR2(255),
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpGJBHmainCredit (
  EndorseNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  CreditCardType VARCHAR2(255),
  CreditCardName VARCHAR2(255),
  CreditCardNo VARCHAR2(255),
  Currency VARCHAR2(255),
  BankName VARCHAR2(255),
  UseArea VARCHAR2(255),
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpGJrenewal (
  EndorseNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  OldPolicyNo VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpGJBHfeild (
  EndorseNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  FeildNo VARCHAR2(255),
  FeildName VARCHAR2(255),
  FeildArea VARCHAR2(255),
  RichFlyCode VARCHAR2(255),
  RichFlyCName VARCHAR2(255),
  OperationFlag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpGJBHinsuredArtif (
  EndorseNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  SerialNo NUMBER(18),
  InsuredFlag VARCHAR2(255),
  LeaderName VARCHAR2(255),
  LeaderID VARCHAR2(255),
  PhoneNumber VARCHAR2(255),
  PostCode VARCHAR2(255),
  BusinessCode VARCHAR2(255),
  RevenueRegistNo VARCHAR2(255),
  CarType VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpGJBHinsuredExt (
  EndorseNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  SerialNo VARCHAR2(255),
  ColumnName VARCHAR2(255),
  DisplayName VARCHAR2(255),
  ColumnValue VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpGJBHitemCargo (
  EndorseNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ItemNo NUMBER(18),
  LineNo NUMBER(18),
  Marks VARCHAR2(255),
  Quantity VARCHAR2(255),
  ItemDescription VARCHAR2(4000),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpGJBHitemProp (
  EndorseNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ItemNo NUMBER(18),
  RiskGrade VARCHAR2(255),
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255),
  GrossProfitMonths NUMBER(18),
  WageMonths NUMBER(18),
  WageHeadWeeks NUMBER(18)
);
CREATE TABLE IF NOT EXISTS PrpTaddressTg (
  ProposalNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ProjectName VARCHAR2(255),
  AddressNo NUMBER(18),
  AddressCode VARCHAR2(255),
  AddressName VARCHAR2(255),
  Flag VARCHAR2(255),
  PostCode VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpTrenewalTg (
  ProposalNo VARCHAR2(255),
  OldPolicyNo VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpCrenewalTg (
  PolicyNo VARCHAR2(255),
  OldPolicyNo VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpCPrenewalTg (
  PolicyNo VARCHAR2(255),
  OldPolicyNo VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpPtextTg (
  EndorseNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  LineNo NUMBER(18),
  EndorseText CLOB,
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpTcoinsTg (
  ProposalNo VARCHAR2(255),
  SerialNo NUMBER(18),
  MainProposalNo VARCHAR2(255),
  CoinsCode VARCHAR2(255),
  CoinsName VARCHAR2(255),
  CoinsType VARCHAR2(255),
  CoinsRate NUMBER(20,6),
  Flag VARCHAR2(255),
  ChiefFlag VARCHAR2(255),
  ProportionFlag VARCHAR2(255),
  ReinsCiFlag VARCHAR2(255),
  CoinsFlag VARCHAR2(255),
  CoinsTreatyNo VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpTsubsidyTg (
  ProposalNo VARCHAR2(255),
  ContractNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ClassCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  Currency VARCHAR2(255),
  BenchMarkPremium NUMBER(20,6),
  SubsidyCode VARCHAR2(255),
  SubsidyName VARCHAR2(255),
  Subsidytype VARCHAR2(255),
  SubsidytypeName VARCHAR2(255),
  SubsidyDepartment VARCHAR2(255),
  SubsidyRate NUMBER(20,6),
  SubsidyPremium NUMBER(20,6),
  OperationFlag VARCHAR2(255)
);
