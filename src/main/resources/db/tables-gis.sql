-- The GIS system's stand-in (stubs/gis/server): the fields joined to a policy (addRFPolicyJoin) and the policies of a
-- relation list of households with their state (addPolicyRelList, updatePolicyRelList).
CREATE TABLE IF NOT EXISTS GisRFPolicyJoin (
  PolicyNo VARCHAR2(60) NOT NULL,
  BatchPolicyNo VARCHAR2(60),
  InsurancePolicyNo VARCHAR2(60),
  RfID VARCHAR2(60),
  FieldID VARCHAR2(60)
);
CREATE TABLE IF NOT EXISTS GisPolicyRelList (
  PolicyNo VARCHAR2(60) NOT NULL PRIMARY KEY,
  RelationListNo VARCHAR2(60),
  AreaCode VARCHAR2(60),
  State VARCHAR2(20),
  UserCode VARCHAR2(60),
  CreateDate VARCHAR2(30),
  UpdateDate VARCHAR2(30),
  UpdateUserCode VARCHAR2(60)
);
