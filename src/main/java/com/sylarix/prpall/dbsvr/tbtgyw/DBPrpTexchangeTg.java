package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTexchangeTgSchema;

/**
 * Table class of PrpTexchangeTg over the fields of PrpTexchangeTgSchema; its caller only creates it, so it
 * has no table methods of its own.
 */
public class DBPrpTexchangeTg extends PrpTexchangeTgSchema {
}
