/*
 * Rewrites the kind code of each item-kind record in place according to a clause type. One
 * overload handles policy records and the other proposal records, with identical rules. Both
 * return the same object they receive, so the caller's collection changes whether or not it uses
 * the return value.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.utility.error.UserException;

/**
 * 按条款类型转换险别代码
 */
public class UIItemKindPrint {
    public UIItemKindPrint() {
    }
    /**
     * 对险别代码进行转换
     * @param blPrpCitemKind
     * @param iClauseType
     */
    public BLPrpCitemKind get(BLPrpCitemKind blPrpCitemKind, String iClauseType
                         ) throws UserException, Exception {
        String strKindCode = ""; //险别代码
        // A null collection or clause type returns the input untouched, with no codes changed.
        if (blPrpCitemKind == null || iClauseType == null) {
            return blPrpCitemKind;
        }
        int i;
        for (i = 0; i < blPrpCitemKind.getSize(); i++) {
            strKindCode = blPrpCitemKind.getArr(i).getKindCode();
            
              // Kind A becomes BF22 under clause F22 and A plus the clause type otherwise, e.g.
              // F10 gives AF10. Kind B becomes BF22 under F31 to F36 and B plus the clause type
              // otherwise, so F22 also gives BF22. Any other code is written back unchanged.
              if(strKindCode.equals("A")) {
                if(iClauseType.equals("F22"))
                  strKindCode = "BF22";
                else
                  strKindCode = strKindCode + iClauseType;  
              } 
              
              else if(strKindCode.equals("B")) {
                if(iClauseType.equals("F31") 
                 ||iClauseType.equals("F32")
                 ||iClauseType.equals("F33")
                 ||iClauseType.equals("F34")
                 ||iClauseType.equals("F35")
                 ||iClauseType.equals("F36")  
                ) {  
                  strKindCode = "BF22";
                } else{
                  strKindCode = strKindCode + iClauseType; 
                }  
              }   

            // Since codes are overwritten, a second call on the same records leaves converted
            // codes as they are, because AF10 no longer equals A.
            blPrpCitemKind.getArr(i).setKindCode(strKindCode); //设置险别代码
        }
        return blPrpCitemKind;
    }

    /**
     * Applies the same rules to proposal item kinds; a change to one overload's rules needs the
     * same change in the other to keep both record types consistent.
     */
    public BLPrpTitemKind get(BLPrpTitemKind blPrpTitemKind, String iClauseType
                         ) throws UserException, Exception {
        String strKindCode = ""; //险别代码
        if (blPrpTitemKind == null || iClauseType == null) {
            return blPrpTitemKind;
        }
        int i;
        for (i = 0; i < blPrpTitemKind.getSize(); i++) {
            strKindCode = blPrpTitemKind.getArr(i).getKindCode();
            
              if(strKindCode.equals("A")) {
                if(iClauseType.equals("F22"))
                  strKindCode = "BF22";
                else
                  strKindCode = strKindCode + iClauseType;  
              } 
              
              else if(strKindCode.equals("B")) {
                if(iClauseType.equals("F31") 
                 ||iClauseType.equals("F32")
                 ||iClauseType.equals("F33")
                 ||iClauseType.equals("F34")
                 ||iClauseType.equals("F35")
                 ||iClauseType.equals("F36")  
                ) {  
                  strKindCode = "BF22";
                } else{
                  strKindCode = strKindCode + iClauseType; 
                }  
              }   

            blPrpTitemKind.getArr(i).setKindCode(strKindCode); //设置险别代码
        }
        return blPrpTitemKind;
    }
}
