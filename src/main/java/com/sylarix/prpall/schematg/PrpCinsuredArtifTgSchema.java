package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;

/**
 * Row of table PrpCinsuredArtifTg, which has the columns of PrpCinsuredArtif; the fields and
 * accessors come from PrpCinsuredArtifSchema.
 */
public class PrpCinsuredArtifTgSchema extends PrpCinsuredArtifSchema {
}
