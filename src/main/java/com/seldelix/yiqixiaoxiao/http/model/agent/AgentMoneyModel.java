/*
 * Read-only holder of eight double amounts shared by two endpoints. Any field a given reply does
 * not fill keeps the default 0.0.
 */
package com.seldelix.yiqixiaoxiao.http.model.agent;

/**
 * 收益: the data of agent/revenue and bill/income.
 */
public class AgentMoneyModel {
    private double today;
    private double month;
    private double all;
    /**
     * rete_integral is a separate field from ReflectInfo's rate_integral, and nothing links the
     * two classes.
     */
    private double rete_integral;
    private double history_income;
    private double history_withdrawal;
    /**
     * residue, history_income, history_withdrawal and withdrawal_review are stored as given. No
     * balance is derived from them here.
     */
    private double residue;
    private double withdrawal_review;

    public double getToday() {
        return today;
    }

    public double getMonth() {
        return month;
    }

    public double getAll() {
        return all;
    }

    public double getRete_integral() {
        return rete_integral;
    }

    public double getHistory_income() {
        return history_income;
    }

    public double getHistory_withdrawal() {
        return history_withdrawal;
    }

    public double getResidue() {
        return residue;
    }

    public double getWithdrawal_review() {
        return withdrawal_review;
    }
}
