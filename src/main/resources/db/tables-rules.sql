-- The in-process rules engine's stand-in (stubs/ins/framework/rule/ILogRuleServiceImpl): its rule tables.
-- The special commission rate of a rule named by an agreement (PrpDagreementDet.SpeFactorageRule);
-- a blank RiskCode, ComCode (a prefix of the company) or CarKindCode matches all.
CREATE TABLE IF NOT EXISTS ILogSpeFactorage (
  RuleName VARCHAR2(255),
  RiskCode VARCHAR2(8),
  ComCode VARCHAR2(16),
  CarKindCode VARCHAR2(8),
  Factorage NUMBER(8,4)
);
-- The non-car pay-before-issue (见费出单) rules: the companies (a prefix) and risks ('*' all) that must be paid
-- before issue, the most instalments allowed, the least share of the first premium and the days after the
-- start by which it falls due.
CREATE TABLE IF NOT EXISTS ILogJFeeRule (
  MakeCom VARCHAR2(16),
  RiskCode VARCHAR2(8),
  MaxPayTimes NUMBER(4),
  MinFirstRate NUMBER(8,4),
  FirstPayDays NUMBER(6)
);
DELETE FROM ILogJFeeRule;
INSERT INTO ILogJFeeRule (MakeCom, RiskCode, MaxPayTimes, MinFirstRate, FirstPayDays) VALUES ('32', '*', 4, 0.25, 30);
