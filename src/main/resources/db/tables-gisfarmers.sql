-- Tables of the agriculture and special lines, loaded after tables.sql.
-- GisRFField: the fields (地块) of each large farmer (RichFly code) that the GIS system's stand-in serves.
CREATE TABLE IF NOT EXISTS GisRFField (
  RfID VARCHAR2(60) NOT NULL,
  FieldID VARCHAR2(60) NOT NULL,
  CommonName VARCHAR2(255),
  FieldArea VARCHAR2(60),
  PRIMARY KEY (RfID, FieldID)
);
-- The agri mobile app's incremental sync (ZdySyncInfoService) reads the companies changed since a time.
ALTER TABLE PrpDcompany ADD COLUMN IF NOT EXISTS Update_Date DATE;
