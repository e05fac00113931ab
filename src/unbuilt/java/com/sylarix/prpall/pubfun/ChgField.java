/*
 * Assigns new item kind numbers by kind code and remembers how old numbers map to new ones. The
 * inner KindCodeNo reads each kind code's number from SysConfig in deal, records the old-to-new
 * pair, and translate later looks an old number up. deal must run for an item before translate can
 * convert that item's number.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ChgField {
    private static final Log logger = LogFactory.getLog(ChgField.class);

    public ChgField(BLProposal iBLProposal) throws UserException, Exception{

    }

    public ChgField(BLPolicy iBLPolicy) throws UserException, Exception{

    }

    public ChgField(BLEndorse iBLEndorse) throws UserException, Exception{

    }

    class KindCodeNo{
        /**
         * Set by the first D1 passed to deal and never reset, so one instance covers one set of
         * items.
         */
        private boolean blnD1HasOne;
        /**
         * Keys and values are both decimal strings, mapping an old item number to its new one.
         */
        private Hashtable hashItemKindNo;
        public KindCodeNo(){
            blnD1HasOne = false;
            hashItemKindNo = new Hashtable();
        }

        public int deal(String iKindCode,int iItemKindNo) throws UserException, Exception{
            int intItemKindNo = 0;
            if(!iKindCode.equals("D1")){
                intItemKindNo = Integer.parseInt(SysConfig.getProperty(iKindCode));
            }else{
                // 第二个D1险别使用D1_2的配置
                if(!blnD1HasOne){
                    blnD1HasOne = true;
                    intItemKindNo = Integer.parseInt(SysConfig.getProperty(iKindCode));
                }else{
                    intItemKindNo = Integer.parseInt(SysConfig.getProperty("D1_2"));
                }
            }
            // A repeated old number overwrites its earlier entry.
            hashItemKindNo.put(""+iItemKindNo,""+intItemKindNo);
            return intItemKindNo;
        }

        public int translate(int iOldItemKindNo) throws UserException, Exception{
            String strItemKindNo = (String)hashItemKindNo.get(""+iOldItemKindNo);
            if(strItemKindNo == null){
                logger.error("translate(int) - KindCodeNo.translate：没有对应的值可转换："+iOldItemKindNo,null);
                // An unknown number is returned unchanged, so translate(7) with no deal for 7
                // gives 7.
                return iOldItemKindNo;
            }

            return Integer.parseInt(strItemKindNo);
        }
    }
}
