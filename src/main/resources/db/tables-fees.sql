-- Tables of the fees, finance and commissions that the other schema files lack.
-- 手续费客户名单: insured names (by risk) whose business the commission check (UIPrpslPoli0506CheckDisRate) recognises.
CREATE TABLE IF NOT EXISTS PrpDCommissionCustomer (
  RiskCode VARCHAR2(255),
  InsuredName VARCHAR2(255)
);
-- 绩效/手续费比例: the rates by company and risk that the stand-in of the rate service (xg.server) answers.
CREATE TABLE IF NOT EXISTS XgRate (
  ComCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  BasePerformanceRate VARCHAR2(255),
  EncourageRate VARCHAR2(255),
  SumRate VARCHAR2(255),
  StandardRate VARCHAR2(255),
  CommissionRate VARCHAR2(255)
);
-- 车险佣金率 (UIGetSalesCommionRate.queryRate, on salesDataSource): the commission rate of a company, car risk and car type
-- (SaCarNature: the car type of a car kind and use), by business nature (use 8D), seats, tonnage or exhaust scale.
CREATE TABLE IF NOT EXISTS SaCarFeeDef (
  ComCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  CarType VARCHAR2(255),
  BusinessNature VARCHAR2(255),
  StartCarSeats VARCHAR2(255),
  StartCarToonage VARCHAR2(255),
  EndCarToonnage VARCHAR2(255),
  StartExhaustScale VARCHAR2(255),
  EndExhaustScale VARCHAR2(255),
  CommissionRate NUMBER(20,6)
);
CREATE TABLE IF NOT EXISTS SaCarNature (
  CarNatureCode VARCHAR2(255),
  CarKindCode VARCHAR2(255),
  UseNatureCode VARCHAR2(255)
);
-- 见费出单标志 of proposals: the nightly auto-cancel (Time4CarTask) picks the unpaid pay-before-issue proposals by it.
ALTER TABLE PrpTmain ADD COLUMN IF NOT EXISTS JFeeFlag VARCHAR2(64);
