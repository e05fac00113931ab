-- Columns of jobs 3 and 4 (deep links, reference lookups) that the other schema files lack.
-- 分保标志: UIPrpDRiskFacade leaves out risks with ReinsInFlag '2'.
ALTER TABLE PrpDrisk ADD COLUMN IF NOT EXISTS ReinsInFlag VARCHAR2(255);
