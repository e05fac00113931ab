-- Columns of the deep links and reference lookups that the other schema files lack.
-- 分保标志: UIPrpDRiskFacade leaves out risks with ReinsInFlag '2'.
ALTER TABLE PrpDrisk ADD COLUMN IF NOT EXISTS ReinsInFlag VARCHAR2(255);
