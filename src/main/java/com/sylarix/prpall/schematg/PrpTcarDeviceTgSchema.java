package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpTcarDeviceSchema;

/**
 * Row of table PrpTcarDeviceTg, which has the columns of PrpTcarDevice; the fields and accessors
 * come from PrpTcarDeviceSchema.
 */
public class PrpTcarDeviceTgSchema extends PrpTcarDeviceSchema {
}
