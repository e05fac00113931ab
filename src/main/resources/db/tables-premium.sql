-- Rate tables of the compulsory-motor premium (PremRateCI, ProfitCalCI: PremiumCalCarCI), the columns of their schemas
-- (utiall.schema.PrpDrate*CISchema, PrpDprofitCISchema), typed as the same columns of PrpDrateCond, PrpDrateGroup, PrpDrateUsual and PrpDprofit.

CREATE TABLE IF NOT EXISTS PrpDrateCondCI (
  ComCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  FactorType VARCHAR2(255),
  KindCode VARCHAR2(255),
  ValidDate DATE,
  RatePeriod NUMBER(18),
  FactorCode VARCHAR2(255),
  FactorName VARCHAR2(255),
  Flag VARCHAR2(255),
  ValidStatus VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDrateGroupCI (
  ComCode VARCHAR2(255),
  RateType VARCHAR2(255),
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  RateGroupCode VARCHAR2(255),
  RateTypeValue VARCHAR2(255),
  Flag VARCHAR2(255),
  ValidDate DATE,
  RatePeriod NUMBER(18),
  ValidStatus VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDrateUsualCI (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  RatePeriod NUMBER(18),
  ValidDate DATE,
  RateCode VARCHAR2(255),
  Currency VARCHAR2(255),
  BasePremium NUMBER(20,6),
  Rate NUMBER(20,6),
  Flag VARCHAR2(255),
  ValidStatus VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDprofitCI (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  RatePeriod NUMBER(18),
  ValidDate DATE,
  ProfitFlag NUMBER(20,6),
  ProfitCode VARCHAR2(255),
  Currency VARCHAR2(255),
  LowerRate NUMBER(20,6),
  Rate NUMBER(20,6),
  UpperRate NUMBER(20,6),
  RateDesc VARCHAR2(4000),
  Flag VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  FactorCode VARCHAR2(255),
  FactorName VARCHAR2(255),
  SerialNo VARCHAR2(255)
);
