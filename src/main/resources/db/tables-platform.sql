-- Tables of the motor platform uploads that no other tables*.sql file holds.
-- 实收实付记录: the columns by which BLCIPrpAutoUploadAction and BLCIPrpSYXAutoUploadAction find the paid
-- policies and endorsements still to upload.
ALTER TABLE PrpJpayRefRec
  ADD COLUMN IF NOT EXISTS PayRefState VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS StartDate DATE,
  ADD COLUMN IF NOT EXISTS UnderwriteDate DATE;
-- 批改确认: EndorseValidDecoder writes the platform's confirmation back by these names.
ALTER TABLE CIEndorValid
  ADD COLUMN IF NOT EXISTS DemandNo VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS CommissionFlag VARCHAR2(255);
-- 批改确认 of the national platform: EndorseValidNationalDecoder writes the platform's reinsure flag by this name.
ALTER TABLE CIEndorValid ADD COLUMN IF NOT EXISTS ReInsureFlag VARCHAR2(255);
