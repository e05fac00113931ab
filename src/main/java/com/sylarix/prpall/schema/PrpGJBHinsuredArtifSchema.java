package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHinsuredArtif. It has the columns of PrpGJinsuredArtif, so all fields and
 * accessors come from PrpGJinsuredArtifSchema.
 */
public class PrpGJBHinsuredArtifSchema extends PrpGJinsuredArtifSchema {
}
