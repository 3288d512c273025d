/*
 * Holds one question as read by Econ2019: the button label that counts as correct, a drawable
 * resource id for the question image, and remark text, all set only through the constructor.
 */
package com.quadarix.almcqgamecommerce;

public class QuestionItem {


    private String correctAnswer;
    private int questionImege;
    private String remark;

    public QuestionItem(String correctAnswer, int questionImege, String remark) {
        this.correctAnswer = correctAnswer;
        this.questionImege = questionImege;
        this.remark = remark;
    }



    public String getCorrectAnswer() {
        return correctAnswer;
    }



    public int getQuestionImege() {
        return questionImege;
    }



    public String getRemark() {
        return remark;
    }

}
