-- Reserves: the ceded-claim draw BLDrawReinsPrepareData reads the loss-fee type of a
-- claim's estimated losses (5, 6, 7 are expenses), a column the table above was made without.
ALTER TABLE PrpLclaimLoss ADD COLUMN IF NOT EXISTS LossFeeType VARCHAR2(255);
-- Unearned premium: the ceded draw BLNoDutyReinsDrawDetail takes the premium rows (PayType 'P') of the
-- reinsurance branch details and the underwritten (UnderWriteFlag) reinsurance policies and endorsements, columns
-- the tables were made without.
ALTER TABLE FsoBranchD ADD COLUMN IF NOT EXISTS PayType VARCHAR2(255);
ALTER TABLE FcoRepolicy ADD COLUMN IF NOT EXISTS UnderWriteFlag VARCHAR2(255);
ALTER TABLE FpoReendor ADD COLUMN IF NOT EXISTS UnderWriteFlag VARCHAR2(255);
-- and orders each reinsurance policy's endorsements by the day they were made (CreateDate), a column the table was made without.
ALTER TABLE FpoReendor ADD COLUMN IF NOT EXISTS CreateDate DATE;
