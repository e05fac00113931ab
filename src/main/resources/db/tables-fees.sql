-- Tables of jobs 20 to 27 (fees, finance, commissions) that the other schema files lack.
-- 手续费客户名单: insured names (by risk) whose business the commission check (UIPrpslPoli0506CheckDisRate) recognises.
CREATE TABLE IF NOT EXISTS PrpDCommissionCustomer (
  RiskCode VARCHAR2(255),
  InsuredName VARCHAR2(255)
);
