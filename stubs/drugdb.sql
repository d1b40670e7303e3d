-- Stand-in for the drug database (H2 script): one table of TPN ingredients with made-up rows,
-- for the tests and the example only.
CREATE TABLE TPN_INGREDIENT (
  DESCDISPLAY VARCHAR(100),
  MFGID VARCHAR(20) PRIMARY KEY,
  STRENGTH DOUBLE PRECISION,
  STRUOM VARCHAR(20),
  VOLUME DOUBLE PRECISION,
  VOLUOM VARCHAR(20),
  MFGCODEDESCRIPTION VARCHAR(100)
);
INSERT INTO TPN_INGREDIENT VALUES
  ('Dextrose 50% injection', 'DX50', 50, 'g/100mL', 500, 'mL', 'Sample maker A'),
  ('Amino acids 10% injection', 'AA10', 10, 'g/100mL', 1000, 'mL', 'Sample maker B'),
  ('Potassium chloride 2 mEq/mL', 'KCL2', 2, 'mEq/mL', 20, 'mL', 'Sample maker C');
