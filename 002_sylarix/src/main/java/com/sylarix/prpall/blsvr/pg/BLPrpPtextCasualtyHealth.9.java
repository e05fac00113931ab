package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpPitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPkindDeductibleSchema;
import com.sylarix.utility.error.UserException;
import java.util.Hashtable;

/**
 * Builds the endorsement text (批文) for group casualty and health policies. It compares the new
 * policy data (C tables) with the endorsement data (P tables). Each method passes the running line
 * number into setEndorseText and returns the number it gets back, so callers must chain the
 * returned value into the next call.
 */
public class BLPrpPtextCasualtyHealth  {
    /**
     * 组成批文--标的 项目intent:“i”(增加标的)、“b”(删除标的)、“u”(修改标的)
     */
    public int ptextForItemkind(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
        // 新、批保险标的信息
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
        String ProjectCode = null;
        PrpPitemAcciDetailSchema prpPitemAcciDetailSchema = new PrpPitemAcciDetailSchema();
        PrpPitemAcciDetailSchema prpTempitemAcciDetailSchema = new PrpPitemAcciDetailSchema();
        // 核保时的方案
    
        int pgacciDetailCount = iEndorse.getBlPrpPitemAcciDetail().getSize();
        Hashtable acciDetailHash = new Hashtable<>(pgacciDetailCount);
        for (int i = 0; i < pgacciDetailCount; i++) {
            prpPitemAcciDetailSchema = iEndorse.getBlPrpPitemAcciDetail().getArr(i);
            // Keyed by item number. If two endorsement schemes share an ITEMNO, the later one
            // overwrites the earlier one, so the last one wins.
            acciDetailHash.put(prpPitemAcciDetailSchema.getITEMNO(),
                    prpPitemAcciDetailSchema);
        }
        // 核保时的标的
        int pgitemkindCount = iEndorse.getBLPrpPitemKind().getSize();
        Hashtable itemkindHash = new Hashtable<>(pgitemkindCount);
        for (int i = 0; i < pgitemkindCount; i++) {
            prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(i);
            // Keyed by item kind number, so the update branch can find the endorsement-side row
            // that matches each policy item kind.
            itemkindHash.put(prpPitemKindSchema.getItemKindNo(), prpPitemKindSchema);
        }
        for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
            prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
            prpPitemKindSchema = (PrpPitemKindSchema) itemkindHash.get(prpCitemKindSchema.getItemKindNo());
            // The scheme is found through the item kind's ItemNo. Its project code labels every
            // line written for this item kind.
            prpTempitemAcciDetailSchema = (PrpPitemAcciDetailSchema) acciDetailHash.get(prpCitemKindSchema.getItemNo()); 
            ProjectCode = prpTempitemAcciDetailSchema.getPROJECTCODE();// 团体承保方案代码
            // 增加保险标的（ptextForItemKindInsertDelete）
            if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 0 && iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("I")) {
                // Only the first character of the flag is tested. The three cases are mutually
                // exclusive, so at most one text is written per item kind. An empty flag writes
                // nothing.
                iLineNo = ptextForItemKindInsertDelete(ProjectCode, prpCitemKindSchema, "I", iEndorse, iLineNo, i);

            }
            // 删除保险标的（ptextForItemKindInsertDelete）
            if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 0
                    && iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B")) {
                iLineNo = ptextForItemKindInsertDelete(ProjectCode, prpCitemKindSchema, "B", iEndorse, iLineNo, i);

            }
            // 修改保险标的（ptextForItemKindUpdate）
            if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 0
                    && iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("U")) {
                // The endorsement row comes from itemkindHash by ItemKindNo. This branch is the
                // only one that uses it.
                iLineNo = ptextForItemKindUpdate(ProjectCode, prpCitemKindSchema, prpPitemKindSchema, iEndorse, iPolicy, iLineNo);

            }
        }
        // The returned value is the next free line number after all texts added here.
        return iLineNo;

    }

    /**
     * 组成批文--团单方案 项目intent:“i”(增加方案)、“d”(减少方案)、’u”(修改方案)
     */
    public int ptextForItemAcciDetail(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
        // 新方案
        PrpCitemAcciDetailSchema prpCitemAcciDetailSchema = new PrpCitemAcciDetailSchema();
        // 批方案
        PrpPitemAcciDetailSchema prpPitemAcciDetailSchema = new PrpPitemAcciDetailSchema();
        // 方案
        PrpCitemAcciDetailSchema prpTempitemAcciDetailSchema = new PrpCitemAcciDetailSchema();
        
        // 核保时的方案
        int pgAcciDetailCount = iEndorse.getBlPrpPitemAcciDetail().getSize();
        
        int acciDetailCount = iPolicy.getBlPrpCitemAcciDetail().getSize();
        // Maps policy schemes by ITEMNO. The loop below uses it to get the scheme whose project
        // code is shown for each item kind of that item.
        Hashtable acciDetailHash = new Hashtable<>(acciDetailCount);
        for (int i = 0; i < acciDetailCount; i++) {
            prpCitemAcciDetailSchema = iPolicy.getBlPrpCitemAcciDetail().getArr(i);
            acciDetailHash.put(prpCitemAcciDetailSchema.getITEMNO(),
                    prpCitemAcciDetailSchema);
        }
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

        PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();

        String ProjectCode = null;
        // 核保时的标的
        int pgitemkindCount = iEndorse.getBLPrpPitemKind().getSize();
        Hashtable itemkindHash = new Hashtable<>(pgitemkindCount);
        Hashtable acciPdetaiHash = new Hashtable<>(pgAcciDetailCount);
        for (int i = 0; i < pgAcciDetailCount; i++) {
        
            // Unlike ptextForItemkind, the first endorsement scheme for an ITEMNO is kept here,
            // and later duplicates are ignored.
            if (!acciPdetaiHash.containsKey(iEndorse.getBlPrpPitemAcciDetail().getArr(i).getITEMNO())) {
                acciPdetaiHash.put(iEndorse.getBlPrpPitemAcciDetail().getArr(i).getITEMNO(),
                        iEndorse.getBlPrpPitemAcciDetail().getArr(i) );
            }
        }
       String PgFlag=null;
       String PgFlag2 = null;
        for (int i = 0; i < acciDetailCount; i++) {
            prpCitemAcciDetailSchema = iPolicy.getBlPrpCitemAcciDetail().getArr(i);
            // 方案
            prpTempitemAcciDetailSchema = (PrpCitemAcciDetailSchema) acciDetailHash.get(prpCitemAcciDetailSchema.getITEMNO());
            // Only the first character of FLAG decides insert, delete or update. For example, "U1"
            // is handled as an update. An empty FLAG skips the scheme and its item kinds entirely.
            PgFlag = prpCitemAcciDetailSchema.getFLAG();
             
            if (prpCitemAcciDetailSchema.getFLAG().length() > 0) {
                if (PgFlag.substring(0, 1).equals("I")) {
                    iLineNo = ptextForItemAcciDetailInsertOrDelete(prpCitemAcciDetailSchema,
                            "I", iEndorse, iLineNo);
                }
                else if (PgFlag.substring(0, 1).equals("D")) {
                    iLineNo = ptextForItemAcciDetailInsertOrDelete(prpCitemAcciDetailSchema,
                            "D", iEndorse, iLineNo);
                }
                else if (PgFlag.substring(0, 1).equals("U")) {
                   // The update text is written only when the endorsement holds a scheme with the
                   // same ITEMNO. Otherwise there is nothing to compare against, and no text is
                   // written.
                   if( acciPdetaiHash.containsKey(prpCitemAcciDetailSchema.getITEMNO())){
                   prpPitemAcciDetailSchema = (PrpPitemAcciDetailSchema) acciPdetaiHash.get(prpCitemAcciDetailSchema.getITEMNO());
                    iLineNo = ptextForItemAcciDetailUpdate(prpCitemAcciDetailSchema,
                            prpPitemAcciDetailSchema, iEndorse, iPolicy, iLineNo);
                   }
                }
                // After the scheme's own text, every policy item kind with the same ItemNo is
                // described. So item kind lines follow the line of their scheme.
                for (int j = 0; j < iPolicy.getBLPrpCitemKind().getSize(); j++) {
                    prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(j);

                    if (prpCitemKindSchema.getItemNo().equals(prpTempitemAcciDetailSchema.getITEMNO())) {

                        PgFlag2 = iPolicy.getBLPrpCitemKind().getArr(j).getFlag();
                        // 增加
                        if (iPolicy.getBLPrpCitemKind().getArr(j).getFlag().length() > 0) {
                        // The project code is taken from the scheme looked up by ITEMNO, not from
                        // the endorsement scheme.
                        ProjectCode = prpTempitemAcciDetailSchema.getPROJECTCODE();
                            if (PgFlag2.substring(0, 1).equals("I")) {

                                iLineNo = ptextForItemKindInsertDelete(ProjectCode, prpCitemKindSchema, "I", iEndorse, iLineNo, j);

                            }
                            // 删除
                            else if (PgFlag2.substring(0, 1).equals("B")) {

                                iLineNo = ptextForItemKindInsertDelete(ProjectCode, prpCitemKindSchema, "B", iEndorse, iLineNo, j);

                            }
                            // 修改
                            else if (PgFlag2.substring(0, 1).equals("U")) {

                               ProjectCode = prpTempitemAcciDetailSchema.getPROJECTCODE();
                            // 核保时的标的
                              for (int k = 0; k < pgitemkindCount; k++) {
                                // Fills the lookup from all endorsement item kinds. Repeating this
                                // for each updated item kind puts the same keys back with the same
                                // rows.
                                prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(k);
                                itemkindHash.put(prpPitemKindSchema.getItemKindNo(), prpPitemKindSchema);
                             }
                              prpPitemKindSchema = (PrpPitemKindSchema) itemkindHash.get(prpCitemKindSchema.getItemKindNo());
                              // An update is written only when the endorsement has an item kind
                              // with the same ItemKindNo.
                              if (prpPitemKindSchema != null) {
                            	iLineNo = ptextForItemKindUpdate(ProjectCode,prpCitemKindSchema,prpPitemKindSchema,iEndorse,iPolicy,iLineNo);  
                        
                           }
                          }
                       }

                       }
                }
            }
        }
        return iLineNo;

    }

    /***************************************************************************
     * 增加或减少方案 项目intent:“i”(增加方案)、“d”(减少方案)
     **************************************************************************/
    public int ptextForItemAcciDetailInsertOrDelete(
            PrpCitemAcciDetailSchema iPrpCitemAcciDetailSchema, String strOption, BLEndorse iEndorse, int iLineNo)
            throws UserException, Exception {
        String strPtext = "";
        if (strOption.equals("I")) {
            // For an insert, the following fields are appended after the code. For a delete, the
            // sentence ends right after the code.
            strPtext = strPtext + "  增加方案," ;
            strPtext = strPtext + "  方案代码为" + iPrpCitemAcciDetailSchema.getPROJECTCODE() + "，";
        } else {
            strPtext = strPtext + "  删除";
            strPtext = strPtext + "  方案代码为" + iPrpCitemAcciDetailSchema.getPROJECTCODE() + "的方案。 ";
        }
        // Name, head count, discount and premium are written only for an added scheme.
        if(strOption.equals("I")){
          // An empty scheme name is left out, so the text moves straight on to the head count.
          if (!iPrpCitemAcciDetailSchema.getPROJECTNAME().equals("")) {
            strPtext = strPtext + "    方案名称为" + iPrpCitemAcciDetailSchema.getPROJECTNAME() + "，";
        }
        strPtext = strPtext + "    方案人数为" + iPrpCitemAcciDetailSchema.getQUANTITY() + "人，";
        // The discount is printed with a percent sign after GROUPDISCOUNT as stored. For example,
        // a value of 90 reads "折扣为90%".
        strPtext = strPtext + "    折扣为" + iPrpCitemAcciDetailSchema.getGROUPDISCOUNT() + "%，";
        strPtext = strPtext + "    方案总保费为" + iPrpCitemAcciDetailSchema.getPROJECTPERMIUM() + "。";

       }
        return setEndorseText(iEndorse, strPtext, iLineNo);

    }

    /***************************************************************************
     * 修改方案 项目
     **************************************************************************/
    public int ptextForItemAcciDetailUpdate(
            PrpCitemAcciDetailSchema iPrpCitemAcciDetailSchema,
            PrpPitemAcciDetailSchema iPrpPitemAcciDetailSchema, BLEndorse iEndorse, BLPolicy iPolicy, int iLineNo)
            throws UserException, Exception {
        String strPtext = "";

        // 方案代码
        if (!iPrpCitemAcciDetailSchema.getPROJECTCODE().equals(iPrpPitemAcciDetailSchema.getPROJECTCODE())) {
            strPtext = strPtext + "  原方案代码" + iPrpPitemAcciDetailSchema.getPROJECTCODE() + " 变更为"
                    + iPrpCitemAcciDetailSchema.getPROJECTCODE();
        }
        // 方案名称
        if (!iPrpCitemAcciDetailSchema.getPROJECTNAME().equals(iPrpPitemAcciDetailSchema.getPROJECTNAME())) {
            // Every clause names the scheme by its old (endorsement) project code, so the reader
            // can find it even after the code itself changes.
            strPtext = strPtext + "  原方案代码为" + iPrpPitemAcciDetailSchema.getPROJECTCODE() + "的方案名称由"
                    + iPrpPitemAcciDetailSchema.getPROJECTNAME() + "变更为" + iPrpCitemAcciDetailSchema.getPROJECTNAME();
        }
        // 方案人数
        if (!iPrpCitemAcciDetailSchema.getQUANTITY().equals(iPrpPitemAcciDetailSchema.getQUANTITY())) {
            strPtext = strPtext + "  原方案代码为" + iPrpPitemAcciDetailSchema.getPROJECTCODE() + " 的人数由"
                    + iPrpPitemAcciDetailSchema.getQUANTITY() + "变更为" + iPrpCitemAcciDetailSchema.getQUANTITY();

        }
        // 折扣
        if (!iPrpCitemAcciDetailSchema.getUWCOUNT().equals(iPrpPitemAcciDetailSchema.getUWCOUNT())) {
            // The discount clause compares UWCOUNT, not GROUPDISCOUNT, which is the field printed
            // for an added scheme.
            strPtext = strPtext + "  原方案代码为" + iPrpPitemAcciDetailSchema.getPROJECTCODE() + " 的折扣由"
                    + iPrpPitemAcciDetailSchema.getUWCOUNT() + "变更为" + iPrpCitemAcciDetailSchema.getUWCOUNT();

        }
        // 保费
        if (!iPrpCitemAcciDetailSchema.getPROJECTPERMIUM().equals(iPrpPitemAcciDetailSchema.getPROJECTPERMIUM())) {
            strPtext = strPtext + "  原方案代码为" + iPrpPitemAcciDetailSchema.getPROJECTCODE() + " 的保费由"
                    + iPrpPitemAcciDetailSchema.getPROJECTPERMIUM() + "变更为" + iPrpCitemAcciDetailSchema.getPROJECTPERMIUM();
        }
        return setEndorseText(iEndorse, strPtext, iLineNo);

    }

    /***************************************************************************
     * 增加或删除标的 项目intent:“i”(增加标的)、“b”(删除标的)
     **************************************************************************/
    public int ptextForItemKindInsertDelete(String ProjectCode, PrpCitemKindSchema iPrpCitemKindSchema, 
                String strOption , BLEndorse iEndorse, int iLineNo , int i)
            throws  UserException, Exception {
        String strPtext = "";
        if (strOption.equals("I")) {
            // Only "I" and "B" add a prefix. Any other option leaves just the kind, amount and
            // premium.
            strPtext = "  在新增的方案" + ProjectCode + "中增加标的信息：";
        }
        if (strOption.equals("B")) {
            strPtext = " 方案" + ProjectCode + "中";
            strPtext = strPtext + "  删除标的信息：";

        }
        // Amount and premium come from the policy row as they are after the endorsement.
        strPtext = strPtext + "  险别 " + iPrpCitemKindSchema.getKindName();
        strPtext = strPtext + " ，总保额为" + iPrpCitemKindSchema.getAmount();
        strPtext = strPtext + " ，总保费为" + iPrpCitemKindSchema.getPremium();
        return setEndorseText(iEndorse, strPtext, iLineNo);

    }

    /***************************************************************************
     * 修改标的。
     **************************************************************************/
    public int ptextForItemKindUpdate(String ProjectCode, PrpCitemKindSchema iPrpCitemKindSchema,
                                      PrpPitemKindSchema iPrpPitemKindSchema,
                                      BLEndorse iEndorse, BLPolicy iPolicy, int iLineNo)
            throws  UserException, Exception {
      //在方案   中 
      String strP = "  在方案" + ProjectCode + "中，";
      String strPtext = "";
      // Counts the fields that differ between the policy row and the endorsement row.
      int flag = 0;
      // 险别信息发生变化
      if (!iPrpCitemKindSchema.getKindCode().equals(iPrpPitemKindSchema.getKindCode())) {
          strPtext = strPtext + "  原险别" + iPrpPitemKindSchema.getKindName();
          strPtext = strPtext + " 变更为" + iPrpCitemKindSchema.getKindName() + "，";
          flag++;
      } else {
          // When the kind is unchanged, its name goes into the prefix ("在方案X中，险别为“Y”的") so the
          // change clauses read as changes to that kind.
          strP = strP + "险别为“" + iPrpCitemKindSchema.getKindName() + "”的";
      }
      if (!iPrpCitemKindSchema.getItemDetailName().equals(iPrpPitemKindSchema.getItemDetailName())) {
          // The clauses are joined in a fixed order: kind, item detail, daily allowance (Unit),
          // amount, rate, premium.
          strPtext = strPtext + "保障项目“" + iPrpPitemKindSchema.getItemDetailName() + "”";
          strPtext = strPtext + "变更为“" + iPrpCitemKindSchema.getItemDetailName() + "”";
          strPtext = strPtext + "。";
          flag++;
      }
      if (!iPrpCitemKindSchema.getUnit().equals(iPrpPitemKindSchema.getUnit())) {
          strPtext = strPtext + "每日津贴由" + iPrpPitemKindSchema.getUnit() + "变更为"
                  + iPrpCitemKindSchema.getUnit() + "，";
          flag++;
      }
      if (!iPrpCitemKindSchema.getAmount().equals(iPrpPitemKindSchema.getAmount())) {
          strPtext = strPtext + "总保额由" + iPrpPitemKindSchema.getAmount() + "变更为"
                  + iPrpCitemKindSchema.getAmount() + "，";
          flag++;
      }
      if (!iPrpCitemKindSchema.getRate().equals(iPrpPitemKindSchema.getRate())) {
          strPtext = strPtext + "费率由" + iPrpPitemKindSchema.getRate() + "变更为"
                  + iPrpCitemKindSchema.getRate() + "，";
          flag++;
      }
      if (!iPrpCitemKindSchema.getPremium().equals(iPrpPitemKindSchema.getPremium())) {
          strPtext = strPtext + "总保费由" + iPrpPitemKindSchema.getPremium() + "变更为"
                  + iPrpCitemKindSchema.getPremium();
          flag++;
      }
      // The change clauses and the closing "。" are added only when at least one field differs.
      // Otherwise only the prefix is passed on.
      if (flag > 0) {
          strP = strP + strPtext + "。";
      }
      return setEndorseText(iEndorse, strP, iLineNo);

    }

    /**
     * 组成批文--医疗保险_被保险人医疗赔偿 项目intent:“i”(增加)、“d”(删除)、“u”(修改)
     */
    public int ptextForkindDeductible(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
    throws UserException, Exception {
//  批改数据开始--医疗保险_被保险人医疗赔偿
PrpCkindDeductibleSchema prpCkindDeductibleSchema = new PrpCkindDeductibleSchema();
PrpPkindDeductibleSchema prpPkindDeductibleSchema = new PrpPkindDeductibleSchema();

int DeductCount = iEndorse.getBlPrpPkindDeductible().getSize();
// Keyed by DEDUCTIBLENO, and a later duplicate overwrites an earlier one.
Hashtable DeductHash = new Hashtable<>(DeductCount);
for (int i = 0; i < DeductCount; i++) {
prpPkindDeductibleSchema = iEndorse.getBlPrpPkindDeductible().getArr(i);  
DeductHash.put(prpPkindDeductibleSchema.getDEDUCTIBLENO(),
   prpPkindDeductibleSchema);
}
for (int i = 0; i < iPolicy.getBlPrpCkindDeductible().getSize(); i++) {
String flag = null;
prpCkindDeductibleSchema = iPolicy.getBlPrpCkindDeductible().getArr(i);
// This may be null when the endorsement has no matching row. It is only passed on in the update
// case.
prpPkindDeductibleSchema = (PrpPkindDeductibleSchema) DeductHash.get(prpCkindDeductibleSchema.getDEDUCTIBLENO());
if (prpCkindDeductibleSchema.getFLAG().length() > 0) {
// Only the first character of FLAG is read. For example, "D0" counts as a delete. An empty FLAG
// writes nothing for that row.
flag = iPolicy.getBlPrpCkindDeductible().getArr(i).getFLAG().substring(
   0, 1);
if (flag.equals("I")) {
//增加医疗保险_被保险人医疗赔偿的数据批文
iLineNo = ptextForkindDeductibleInsertOrDelete(
   prpCkindDeductibleSchema, "I", iEndorse, iLineNo);

} else if (flag.equals("D")) {
//删除医疗保险_被保险人医疗赔偿的数据批文
iLineNo = ptextForkindDeductibleInsertOrDelete(
   prpCkindDeductibleSchema, "D", iEndorse, iLineNo);

} else if (flag.equals("U")) {
//修改医疗保险_被保险人医疗赔偿的数据批文
iLineNo = ptextForkindDeductibleUpdate(
   prpCkindDeductibleSchema, prpPkindDeductibleSchema,
   iEndorse, iPolicy, iLineNo);
}
}
}
//  批改数据结束--医疗保险_被保险人医疗赔偿
return iLineNo;
}


}
