/*
 * Holds one exam question's eight strings and flattens them to and from a Parcel, so a question
 * list can pass between screens in an Intent or Bundle.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import android.os.Parcel;
import android.os.Parcelable;

/** One question of a timed exam; Parcelable so the list travels in the result bundle. */
public class ExamModel implements Parcelable {
    public static final Creator<ExamModel> CREATOR = new Creator<ExamModel>() {
        @Override
        public ExamModel createFromParcel(Parcel in) {
            // Reads the eight strings in the order writeToParcel writes them, which is also the
            // constructor's argument order; changing either side alone would mix up the fields.
            return new ExamModel(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ExamModel[] newArray(int size) {
            return new ExamModel[size];
        }
    };

    private final String question, option1, option2, option3, option4, answer, contentType, questionText;

    public ExamModel(String question, String option1, String option2, String option3, String option4,
                     String answer, String contentType, String questionText) {
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.answer = answer;
        this.contentType = contentType;
        this.questionText = questionText;
    }

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getAnswer() {
        return answer;
    }

    public String getContentType() {
        return contentType;
    }

    public String getQuestionText() {
        return questionText;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns it, so null fields survive the
        // round trip.
        for (String value : new String[]{question, option1, option2, option3, option4, answer, contentType, questionText}) {
            dest.writeString(value);
        }
    }
}
