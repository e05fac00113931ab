-- Report rows of the statistic items (BLStatSerial): SerialKey is the item's key parts joined by '|'
CREATE TABLE StatSerialNo (
  ReportCode VARCHAR(20) NOT NULL,
  SerialKey VARCHAR(200) NOT NULL,
  Num INT DEFAULT 0,
  F1 INT DEFAULT 0,
  F2 INT DEFAULT 0,
  F3 INT DEFAULT 0,
  F4 INT DEFAULT 0,
  F5 INT DEFAULT 0,
  F6 INT DEFAULT 0,
  F7 INT DEFAULT 0,
  F8 INT DEFAULT 0,
  F9 INT DEFAULT 0,
  PRIMARY KEY (ReportCode, SerialKey)
);
-- Statistics: StatDataCreator type 10 copies the classes with their risk category (BLStatDclass), a column
-- the class table was made without.
ALTER TABLE PrpDclass ADD COLUMN IF NOT EXISTS RiskCategory VARCHAR2(255);
