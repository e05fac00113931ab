-- Reserves (job 32): the ceded-claim draw BLDrawReinsPrepareData reads the loss-fee type of a
-- claim's estimated losses (5, 6, 7 are expenses), a column the table above was made without.
ALTER TABLE PrpLclaimLoss ADD COLUMN IF NOT EXISTS LossFeeType VARCHAR2(255);
