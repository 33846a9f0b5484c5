package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class FontSizeListener implements ActionListener {
    @Override
        public void actionPerformed(ActionEvent e) {
        try
            {
            // Non-numeric text throws NumberFormatException and shows the message; any parsed size
            // is used as entered.
            int size = Integer.parseInt(Controls.fontSizeField.getText());
            Controls.textArea.setFont(new Font("Courier New", Font.PLAIN, size));
            }
        catch (Exception ex)
            {
            JOptionPane.showMessageDialog(null, "Invalid number " + Controls.fontSizeField.getText());
            }
        }
    }
