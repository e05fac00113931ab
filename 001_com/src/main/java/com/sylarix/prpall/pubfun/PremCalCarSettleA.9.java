package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleA {

    private final static Log logger = LogFactory.getLog(PremCalCarSettleA.class);
    /**
     * Sums the kind "A" premiums of a proposal. strOption "B" adds benchmark premiums and "P" adds
     * premiums. Any other option returns 0. When iKindCode is "M", only items whose flag has '1'
     * at index 4 count (for example "00001"). Otherwise every "A" item counts. Several matching
     * items add up, for example 300.5 + 200 = 500.5.
     */
    public double getTPremiumMA(BLProposal iblProposal, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumA=0.00;
        try
        {
            int i;
            for(i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++)
            {
                // Condition order matters: the flag's fifth character is read before iKindCode is
                // tested, so every item, whatever its kind, needs a flag of at least five
                // characters. A shorter flag throws StringIndexOutOfBoundsException, and the
                // method returns only what was summed before that item.
                if( (iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1") ||!iKindCode.equals("M"))
                        && iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A"))
                {
                    // "B" and "P" are tested separately, not with else. Only one can match, so
                    // each item adds at most once.
                    if(strOption.equals("B"))
                    {
                        // The benchmark premium is parsed as it stands, with no chgStrZero. An
                        // empty or non-numeric value throws NumberFormatException, which the final
                        // catch logs, so the caller gets the partial sum.
                        dblPremiumA +=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMA(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumA=="+dblPremiumA);
                        }
                    }
                    if(strOption.equals("P"))
                    {
                        // chgStrZero runs before parsing, so the "P" path tolerates a blank
                        // premium while the "B" path above does not.
                        dblPremiumA +=Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMA(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumA=="+dblPremiumA);
                        }
                    }
                }
            }
            return dblPremiumA;
        }
        catch(IndexOutOfBoundsException iobe)
        {
        	logger.error("getTPremiumMA(BLProposal, String, String)", iobe);
            return dblPremiumA;
        } catch (NullPointerException npe) {
        	logger.error("getTPremiumMA(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMA(BLProposal, String, String)", e);
		}
        return dblPremiumA;
    }

    /**
     * Policy version of getTPremiumMA. It adds a length guard on the fifth flag character and
     * skips items whose flag starts with "B". It has no catch, so parse and null failures reach
     * the caller.
     */
    public double getCPremiumMA(BLPolicy iblPolicy, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumA=0.00;
        for(i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++)
        {
            // An empty flag passes the leading-letter test because length()==0 short-circuits
            // before substring(0,1). A flag of one to four characters only matches when iKindCode
            // is not "M".
            if( ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4
                   && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
                  ||!iKindCode.equals("M"))
                    && iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
            {
                if(strOption.equals("B"))
                {
                    // chgStrZero is applied before parsing here, unlike the proposal versions, so
                    // a blank benchmark premium is handled before Double.parseDouble.
                    dblPremiumA +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
                }
                if(strOption.equals("P"))
                {
                    dblPremiumA +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumA;
    }

    /**
     * Endorsement version of getCPremiumMA, with the same filters, summing the kind "A" items of
     * the endorsement. Exceptions propagate.
     */
    public double getPPremiumMA(BLEndorse iblEndorse, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumA=0.00;
        for(i=0; i<iblEndorse.getBLPrpPitemKind().getSize(); i++)
        {
            if(( (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()>4
                  && iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
                 ||!iKindCode.equals("M"))
                    && iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("A") && (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
            {
                if(strOption.equals("B"))
                {
                    dblPremiumA +=Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
                }
                if(strOption.equals("P"))
                {
                    dblPremiumA +=Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumA;
    }

    /**
     * Proposal version for kind "B", with the same rules as getTPremiumMA. Every item's flag must
     * have at least five characters, and a blank benchmark ends the loop with a partial sum.
     */
    public double getTPremiumMB(BLProposal iblProposal, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumB=0.00;

        try
        {
            for(i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++)
            {
                if((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1") || !iKindCode.equals("M"))
                        && iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B"))
                {
                    if(strOption.equals("B"))
                    {
                        dblPremiumB +=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMB(BLProposal, String, String) - PremCalCarSettle07.java -t-B--dblPremiumB=="+dblPremiumB);
                        }
                    }
                    if(strOption.equals("P"))
                    {
                        dblPremiumB +=Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                    }
                }
            }
            return dblPremiumB;
        }
        catch(IndexOutOfBoundsException iobe)
        {
        	logger.error("getTPremiumMB(BLProposal, String, String)", iobe);
        } catch (NullPointerException npe) {
        	logger.error("getTPremiumMB(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMB(BLProposal, String, String)", e);
		}
        return dblPremiumB;
    }

    /**
     * Policy version for kind "B". It skips items whose flag starts with "B", and exceptions
     * propagate.
     */
    public double getCPremiumMB(BLPolicy iblPolicy, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumB=0.00;
        for(i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++)
        {
            if(( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4
                  && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
                 ||!iKindCode.equals("M"))
                    && iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
            {
                if(strOption.equals("B"))
                {
                    dblPremiumB +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
                }
                if(strOption.equals("P"))
                {
                    dblPremiumB +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumB;
    }

    /**
     * Policy version for kind "G". Items whose flag starts with "G" are skipped.
     */
    public double getCPremiumMG(BLPolicy iblPolicy, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumG=0.00;

        for(i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++)
        {
            if( ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4
                   && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
                  ||!iKindCode.equals("M"))
                    && iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("G")))
            {
                if(strOption.equals("B"))
                {
                    dblPremiumG +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
                }
                if(strOption.equals("P"))
                {
                    dblPremiumG +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumG;
    }

    /**
     * Policy version for kind "D3". The leading-flag test compares a one-character substring with
     * "D3", so it never excludes an item, and only the fifth-character rule filters.
     */
    public double getCPremiumMD3(BLPolicy iblPolicy, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumD3=0.00;
        for(i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++)
        {
            if(((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4
                 && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
                ||!iKindCode.equals("M"))
                    && iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D3") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("D3")))
            {
                if(strOption.equals("B"))
                {
                    dblPremiumD3 +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
                }
                if(strOption.equals("P"))
                {
                    dblPremiumD3 +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumD3;
    }

    /**
     * Policy version for kind "D4". As with D3, the one-character substring is compared with a
     * two-character code, so no item is excluded by its first flag character.
     */
    public double getCPremiumMD4(BLPolicy iblPolicy, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumD4=0.00;
        for(i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++)
        {
            if( ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4
                   && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
                  ||!iKindCode.equals("M"))
                    && iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D4") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("D4")))
            {
                if(strOption.equals("B"))
                {
                    dblPremiumD4 +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
                }
                if(strOption.equals("P"))
                {
                    dblPremiumD4 +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumD4;
    }

    /**
     * Endorsement version for kind "B". It has the same guards as getPPremiumMA, and items whose
     * flag starts with "B" are skipped.
     */
    public double getPPremiumMB(BLEndorse iblEndorse, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumB=0.00;
        for(i=0; i<iblEndorse.getBLPrpPitemKind().getSize(); i++)
        {
            if(((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()>4
                 && iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
                ||!iKindCode.equals("M"))
                    && iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B") && (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
            {
                if(strOption.equals("B"))
                {
                    dblPremiumB +=Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
                }
                if(strOption.equals("P"))
                {
                    dblPremiumB +=Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumB;
    }

    /**
     * Proposal version for kind "G". It keeps the getTPremiumMA rules: an unguarded
     * fifth-character read and an unconverted benchmark parse, with any failure logged and a
     * partial sum returned.
     */
    public double getTPremiumMG(BLProposal iblProposal, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumG=0.00;

        try
        {
            for(i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++)
            {
                if((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1") || !iKindCode.equals("M"))
                        && iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G"))
                {
                    if(strOption.equals("B"))
                    {
                        dblPremiumG +=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMG(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumG=="+dblPremiumG);
                        }
                    }
                    if(strOption.equals("P"))
                    {
                        dblPremiumG +=Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMG(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumG=="+dblPremiumG);
                        }
                    }
                }
            }
            return dblPremiumG;
        }
        catch(IndexOutOfBoundsException iobe)
        {
        	logger.error("getTPremiumMG(BLProposal, String, String)", iobe);
        } catch (NullPointerException npe) {
        	logger.error("getTPremiumMG(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMG(BLProposal, String, String)", e);
		}
        return dblPremiumG;
    }

    /**
     * Proposal version for kind "D3", with the same rules and failure behaviour as getTPremiumMG.
     */
    public double getTPremiumMD3(BLProposal iblProposal, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumD3=0.00;

        try
        {
            for(i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++)
            {
                if((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1") || !iKindCode.equals("M"))
                        && iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D3"))
                {
                    if(strOption.equals("B"))
                    {
                        dblPremiumD3 +=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMD3(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumD3=="+dblPremiumD3);
                        }
                    }
                    if(strOption.equals("P"))
                    {
                        dblPremiumD3 +=Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMD3(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumD3=="+dblPremiumD3);
                        }
                    }
                }
            }
            return dblPremiumD3;
        }
        catch(IndexOutOfBoundsException iobe)
        {
        	logger.error("getTPremiumMD3(BLProposal, String, String)", iobe);
        } catch (NullPointerException npe) {
        	logger.error("getTPremiumMD3(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMD3(BLProposal, String, String)", e);
		}
        return dblPremiumD3;
    }

    /**
     * Proposal version for kind "D4", with the same rules and failure behaviour as getTPremiumMG.
     */
    public double getTPremiumMD4(BLProposal iblProposal, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumD4=0.00;

        try
        {
            for(i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++)
            {
                if((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1") || !iKindCode.equals("M"))
                        && iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D4"))
                {
                    if(strOption.equals("B"))
                    {
                        dblPremiumD4 +=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMD4(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumD4=="+dblPremiumD4);
                        }
                    }
                    if(strOption.equals("P"))
                    {
                        dblPremiumD4 +=Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMD4(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumD4=="+dblPremiumD4);
                        }
                    }
                }
            }
            return dblPremiumD4;
        }
        catch(IndexOutOfBoundsException iobe)
        {
        	logger.error("getTPremiumMD4(BLProposal, String, String)", iobe);
        } catch (NullPointerException npe) {
        	logger.error("getTPremiumMD4(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMD4(BLProposal, String, String)", e);
		}
        return dblPremiumD4;
    }
}
