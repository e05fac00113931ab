package com.sylarix.struts.vo;

/**
 * Holder of the data of a policy that PolicyRecruitBO pushes to the business view (its twin of the
 * endorsement side is EndorseRecruitVO). No caller reads or writes a field of it yet, so none is
 * written here.
 */
public class PolicyRecruitVO {
}
