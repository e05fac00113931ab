-- The auto-claim system's stand-in (stubs/autoclaim): the pictures it holds, by attachment id (GET /autoclaim/image).
CREATE TABLE IF NOT EXISTS AutoClaimImage (
  AttachId VARCHAR(60) NOT NULL PRIMARY KEY,
  ImageData LONGBLOB
);
