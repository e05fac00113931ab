-- Agricultural platform upload (job 49, h18): the running marker of the timed upload (one row per
-- theme while a run is in progress: a second run's insert fails on the key) and the log of runs.
CREATE TABLE IF NOT EXISTS AgriTimeTaskControl (
  ThemeName VARCHAR2(255) NOT NULL,
  Flag VARCHAR2(255),
  PRIMARY KEY (ThemeName)
);
CREATE TABLE IF NOT EXISTS UploadDateInfo (
  UploadDate DATE,
  ThemeName VARCHAR2(255),
  StartTime DATE,
  EndTime DATE
);
