package com.sylarix.utility;

import com.sylarix.utiall.blsvr.BLPrpDcode;

public class TransCodeToName {

    public TransCodeToName() {
        super();
    }

    /**
     * 功能：根据table名，类型，代码返回名称
     * @param tableName 表名
     * @param codeType 代码类型
     * @param codeCode 代码
     * @param isChinese 是否返回中文名称
     * @return 代码名称，表名不是PrpDcode时为null
     * @throws Exception
     */
    public String query(String tableName, String codeType, String codeCode,
                        boolean isChinese) throws Exception {
        String codeName = null;
        // Only the exact, case-sensitive name "PrpDcode" is looked up. Any other table name
        // returns null without a lookup.
        if (tableName.length() > 0 && tableName.equals("PrpDcode")) {
            BLPrpDcode blPrpDcode = new BLPrpDcode();
            codeName = blPrpDcode.translateCode(codeType, codeCode, isChinese);
        }
        return codeName;
    }
}
