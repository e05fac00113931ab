/*
 * Holds one clause text line of a policy as a serializable bean: each String field is passed
 * through Str.rightTrim when set and again when read, and empty strings are the defaults. isTitle
 * derives a yes/no answer from the title flag, and setSchema copies every field of this class from
 * another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

public class PrpCengageSchema extends PrpTengageSchema implements
                java.io.Serializable {
        
        private String PolicyNo = ""; // 保单号码
        private String RiskCode = ""; // 险种代码
        private String SerialNo = ""; // 序号
        private String LineNo = ""; // 条款行号
        private String ClauseCode = ""; // 条款编码
        private String Clauses = ""; // 文字条款
        /**
         * Read by isTitle, where the value "0" makes isTitle return true and any other value,
         * including the empty default, makes it return false.
         */
        private String TitleFlag = ""; // 条目标志
        private String Flag = ""; // 标志
        
        public void setPolicyNo(String PolicyNo)
        {
                this.PolicyNo = Str.rightTrim(PolicyNo);
        }
        
        /**
         * 保单号码
         */
        public String getPolicyNo()
        {
                return Str.rightTrim(PolicyNo);
        }
        
        public void setRiskCode(String RiskCode)
        {
                this.RiskCode = Str.rightTrim(RiskCode);
        }
        
        /**
         * 险种代码
         */
        public String getRiskCode()
        {
                return Str.rightTrim(RiskCode);
        }
        
        public void setSerialNo(String SerialNo)
        {
                this.SerialNo = Str.rightTrim(SerialNo);
        }
        
        /**
         * 序号
         */
        public String getSerialNo()
        {
                return Str.rightTrim(SerialNo);
        }
        
        public void setLineNo(String LineNo)
        {
                this.LineNo = Str.rightTrim(LineNo);
        }
        
        /**
         * 条款行号
         */
        public String getLineNo()
        {
                return Str.rightTrim(LineNo);
        }
        
        public void setClauseCode(String ClauseCode)
        {
                this.ClauseCode = Str.rightTrim(ClauseCode);
        }
        
        /**
         * 条款编码
         */
        public String getClauseCode()
        {
                return Str.rightTrim(ClauseCode);
        }
        
        public void setClauses(String Clauses)
        {
                this.Clauses = Str.rightTrim(Clauses);
        }
        
        /**
         * 文字条款
         */
        public String getClauses()
        {
                return Str.rightTrim(Clauses);
        }
        
        public void setTitleFlag(String TitleFlag)
        {
                this.TitleFlag = Str.rightTrim(TitleFlag);
        }
        
        /**
         * 条目标志
         */
        public String getTitleFlag()
        {
                return Str.rightTrim(TitleFlag);
        }
        
        /**
         * Returns true only when the flag, after getTitleFlag's Str.rightTrim and then
         * String.trim, equals "0"; for example " 0 " yields "0" and true, while "1" or "" yields
         * false. The constant sits on the left of equals, so the comparison itself never throws.
         */
        public boolean isTitle()
        {
                return "0".equals(getTitleFlag().trim());
        }
        
        public void setFlag(String Flag)
        {
                this.Flag = Str.rightTrim(Flag);
        }
        
        /**
         * 标志
         */
        public String getFlag()
        {
                return Str.rightTrim(Flag);
        }
        
        /**
         * Assigns the fields directly rather than through the setters, so the values are exactly
         * what iSchema's getters return; a null iSchema throws NullPointerException before any
         * field is changed.
         */
        public void setSchema(PrpCengageSchema iSchema)
        {
                this.PolicyNo = iSchema.getPolicyNo();
                this.RiskCode = iSchema.getRiskCode();
                this.SerialNo = iSchema.getSerialNo();
                this.LineNo = iSchema.getLineNo();
                this.ClauseCode = iSchema.getClauseCode();
                this.Clauses = iSchema.getClauses();
                this.TitleFlag = iSchema.getTitleFlag();
                this.Flag = iSchema.getFlag();
        }
        
}
