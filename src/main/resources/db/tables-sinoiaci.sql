-- Columns that the claim-system classes written for the gaps (com.sylarix.claim) read in tables of
-- tables.sql. The platform-exchange, receivable and list classes of com.sylarix.sinoiaci, jkx, nyx
-- and longrise work on tables tables.sql already has (PrpJLog, PrpJplanFee, MedicalPolicyList,
-- Settlemainlist, HouseEndorTempList). Loaded after tables.sql in sql_mode=ORACLE.

-- 赔款计算书: the number of persons of the loss, which the per-person checks of the rules engine divide by.
ALTER TABLE PrpLcompensate
  ADD COLUMN IF NOT EXISTS LossesNumber NUMBER(20,6);
-- 理赔批改: the endorsement a claim caused and its type (14 理赔回批退保), by which the endorsement
-- texts find the claim.
ALTER TABLE PrpLendor
  ADD COLUMN IF NOT EXISTS EndorseNo VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS EndorType VARCHAR2(255);
